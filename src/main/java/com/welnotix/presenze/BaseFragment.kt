/*
 * Helper base for fragments. It binds a title and back button found in the fragment's own view,
 * runs animated add or replace transactions on the activity's fragment manager, and shows toasts,
 * coloured snackbars and a progress swap. Methods that call requireView, requireActivity or
 * requireContext throw when the fragment is detached or has no view, so they must run while the
 * view exists.
 */
package com.welnotix.presenze

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

open class BaseFragment : Fragment() {


    fun setTitle(title : String){

        // When the view does not exist yet or is already gone, both lookups are skipped silently,
        // so call this after onCreateView.
        view?.let {
            val titleTextView : TextView? = it.findViewById(R.id.tv_title)
            titleTextView?.text = title
        }

        view?.let {
            val backImageView : View? = it.findViewById(R.id.iv_back)
            backImageView?.setOnClickListener{
                // Back pops the entries pushed by doFragmentTransaction and returns to the
                // previous screen.
                activity?.onBackPressed()
            }
        }
    }

    fun dpToPx(context: Context, dp: Float): Float {
        // Example: 16 dp on a density of 2.0 gives 32 px.
        return dp * context.resources.displayMetrics.density
    }



    fun doFragmentTransaction(nextFrag: Fragment, viewHolderId:Int, tag:String){

        val ft = requireActivity().supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        // Adds the fragment on top of the current one and records the tag on the back stack, so
        // back removes it with the pop animations.
        ft.add(viewHolderId, nextFrag, tag).addToBackStack(tag).commit()

    }

    fun doReplaceFragmentTransaction(nextFrag: Fragment, viewHolderId:Int, tag:String){
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        // This is not added to the back stack, so back cannot return to the replaced fragment.
        ft.replace(viewHolderId, nextFrag, tag).commit()
    }

    fun showProgress(show: Boolean, mainView: View, rl_progress: View) {

        if (show) {
            mainView.visibility = View.GONE
            rl_progress.visibility = View.VISIBLE
        } else {
            mainView.visibility = View.VISIBLE
            rl_progress.visibility = View.GONE
        }
    }

    fun showToast(message:String){
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show()
    }

    open fun showSnackBarMessage(msg:String, isSuccess:Boolean) {
        val snackbar = Snackbar.make(requireView(), msg, Snackbar.LENGTH_LONG)
        snackbar.setActionTextColor(Color.WHITE)
        val snackbarView = snackbar.view
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        // Tapping X dismisses the snackbar early instead of waiting for the long timeout.
        snackbar.setAction("X") { v -> snackbar.dismiss() }
        textView.maxLines = 3
        snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        if (isSuccess)
            snackbar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
        else
            snackbar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        snackbar.show()
    }

    /***
     * Hide keyboard if open
     */
    open fun hideKeyBoard(){
        // Any failure, such as a call made while detached, is swallowed, so hiding the keyboard
        // never crashes the caller.
        try{

            val view = requireActivity().currentFocus
            if (view != null) {
                // Hide the keyboard
                val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

        }catch(e: Exception){
        }

    }

}
