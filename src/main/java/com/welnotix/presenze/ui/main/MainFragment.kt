/*
 * Home screen of the app: reads the stored user id, session and user JSON, greets the user, asks
 * HomeViewModel for the menu and shows it in a ListView. Tapping an item opens WebViewFragment at
 * the item's URL, with the user id and session appended as query parameters. Observers bound to
 * the view lifecycle drive the loading indicator, error snackbar, menu adapter and ad banner, and
 * each menu delivery also subscribes to Firebase topics. Logout unsubscribes those topics, blanks
 * the stored id and session and restarts at LoginActivity. On Android 13 and later it also
 * requests the notification permission.
 */
package com.welnotix.presenze.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welnotix.presenze.BaseFragment
import com.welnotix.presenze.LoginActivity
import com.welnotix.presenze.MyApplication
import com.welnotix.presenze.R
import com.welnotix.presenze.adapter.HomeListAdapter
import com.welnotix.presenze.model.response.LoginData
import com.welnotix.presenze.utility.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

class MainFragment : BaseFragment() {

    companion object {
        fun newInstance() = MainFragment()
    }

    /**
     * ViewModelProvider(this) scopes the view model to the fragment, so it outlives view
     * recreation and keeps the last menu.
     */
    val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Matched in onRequestPermissionsResult to recognise the notification permission request.
     */
    private val REQUEST_CODE_POST_NOTIFICATIONS = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to "0" and "" when nothing is stored, and both values are reused in every
        // menu URL.
        val userId = PreferenceManager.getInstance().getString("user_id") ?: "0"
        val session = PreferenceManager.getInstance().getString(PreferenceManager.KEY_SESSION_ID) ?: ""

        val gson = Gson()
        val userDataJson = PreferenceManager.getInstance().getString("user_data")
        // The same "user_data" JSON is parsed again in registerForPush and unRegisterForPush to
        // build topic names.
        val user = gson.fromJson(userDataJson, LoginData::class.java)

        view.findViewById<TextView>(R.id.tv_title)!!.setText("Ciao, ${user.firstname} ${user.lastname} ")

        val listView = view.findViewById<ListView>(R.id.list_view_home)

        view.findViewById<View>(R.id.iv_logout)!!.setOnClickListener {
            showLogoutDialog()
        }

        // position indexes the current menuList value, the same list handed to the adapter, so
        // rows and entries line up.
        listView.onItemClickListener = AdapterView.OnItemClickListener {
                parent, view, position, id ->

            val url = this.homeViewModel.menuList.value?.get(position)?.url
            val title = this.homeViewModel.menuList.value?.get(position)?.name

            if (url != null) {
                // For example, url "page" with userId 42 and session "abc" gives
                // "page?userid=42&session=abc".
                val final_url = url + "?userid=" + userId + "&session=" + session

                this.doFragmentTransaction(WebViewFragment.newInstance(final_url, title), R.id.container, "ClockingListFragment")
            }
        }

        val btnCheckin = view.findViewById<View>(R.id.btn_checkin)!!

        // The request starts before the observers below are attached, which loses nothing:
        // LiveData hands each observer the latest value once it becomes active.
        homeViewModel.getHomeMenu(userId, session)

        // The click replaces the container with CheckInFragment; the dialog built here wires its
        // own button to dismiss it and run the same transaction.
        btnCheckin.setOnClickListener {
            val builder = MaterialAlertDialogBuilder(this.requireActivity(), android.R.style.Theme_Material_Dialog)
            val view = layoutInflater.inflate(R.layout.checkin_dialog, null)

            builder.setView(view)
            val dialog = builder.create()

            doFragmentTransaction(CheckInFragment.newInstance(), R.id.container, "CheckIn")

            view.findViewById<View>(R.id.btn_checkin).setOnClickListener {
                dialog.dismiss()

                doFragmentTransaction(CheckInFragment.newInstance(), R.id.container, "CheckIn")
            }
        }

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view doesn't stack duplicates.
        homeViewModel.loadingVisibility.observe(viewLifecycleOwner, Observer {
            if (it) {
                view.findViewById<View>(R.id.loading).visibility = View.VISIBLE
            } else {
                view.findViewById<View>(R.id.loading).visibility = View.GONE
            }
        })

        // The message may be "" when the server's error body carried none.
        homeViewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            showSnackBarMessage(it, false)
        })

        // Each new menu list re-subscribes the push topics and replaces the adapter.
        homeViewModel.menuList.observe(viewLifecycleOwner, Observer {
            registerForPush()

            val adapter = HomeListAdapter(requireContext(), it)

            listView.adapter = adapter
        })

        // The banner stays hidden until adText posts a non-null text, and a later null does not
        // hide it again.
        view.findViewById<View>(R.id.ll_advert)!!.visibility = View.GONE
        homeViewModel.adText.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                view.findViewById<View>(R.id.ll_advert)!!.visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_ad_text)!!.text = it
            }
        })

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this.requireActivity(), Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this.requireActivity(),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    REQUEST_CODE_POST_NOTIFICATIONS
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CODE_POST_NOTIFICATIONS) {
            // An empty result array means the request was interrupted, which is handled the same
            // as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Tell the user that notifications need the denied permission.
                showToast("Permission denied, notify the user about the importance of notification permission")
            }
            return
        }
    }

    /**
     * Inflates a custom layout; Logout runs logout() and then dismisses, while Cancel only
     * dismisses.
     */
    fun showLogoutDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this.requireActivity())
        val view = layoutInflater.inflate(R.layout.logout_dialog, null)

        alertDialogBuilder.setView(view)

        val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
        val dialogMessage = view.findViewById<TextView>(R.id.dialog_message)
        val cancelButton = view.findViewById<Button>(R.id.btn_cancel)
        val logoutButton = view.findViewById<Button>(R.id.btn_logout)

        val dialog = alertDialogBuilder.create()
        dialog.show()

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        logoutButton.setOnClickListener {
            logout()
            dialog.dismiss()
        }
    }

    /**
     * Unsubscribing comes first and reads "user_data", which is left in place; the id and session
     * are blanked to "" rather than removed.
     */
    private fun logout() {
        unRegisterForPush()

        PreferenceManager.getInstance().saveString("user_id", "")
        PreferenceManager.getInstance().saveString(PreferenceManager.KEY_SESSION_ID, "")
        val intent = Intent(MyApplication.context, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        MyApplication.context.startActivity(intent)
    }

    /**
     * Topic names are prefix plus field, e.g. id 7 gives "user_7"; the completion listeners are
     * empty, so failures go unreported.
     */
    private fun registerForPush() {
        val gson = Gson()
        val userDataJson = PreferenceManager.getInstance().getString("user_data")
        val user = gson.fromJson(userDataJson, LoginData::class.java)

        FirebaseMessaging.getInstance().subscribeToTopic("user_" + user.id)
            .addOnCompleteListener { }

        FirebaseMessaging.getInstance().subscribeToTopic("company_" + user.company)
            .addOnCompleteListener { }

        FirebaseMessaging.getInstance().subscribeToTopic("workgroup_" + user.workgroup)
            .addOnCompleteListener { }
    }

    /**
     * Builds the same three topic names as registerForPush, so both must read the same stored user
     * data.
     */
    private fun unRegisterForPush() {
        val gson = Gson()
        val userDataJson = PreferenceManager.getInstance().getString("user_data")
        val user = gson.fromJson(userDataJson, LoginData::class.java)

        FirebaseMessaging.getInstance().unsubscribeFromTopic("user_" + user.id)
            .addOnCompleteListener { }

        FirebaseMessaging.getInstance().unsubscribeFromTopic("company_" + user.company)
            .addOnCompleteListener { }

        FirebaseMessaging.getInstance().unsubscribeFromTopic("workgroup_" + user.workgroup)
            .addOnCompleteListener { }
    }
}
