/*
 * Records an entry or exit for the user: the user picks a type, a single location fix is fetched,
 * a map dialog collects a note, and the result is posted through CheckinViewModel. Three buttons
 * lead there. Plain check-in and availability post at once. The QR button opens
 * BarcodeScannerFragment, whose scanned text comes back through SharedViewModel and triggers the
 * same post. The fields checkIn, latitude, longitude and note are filled by click listeners, the
 * location callback and the dialog, and read only when the post is built. Location must therefore
 * arrive, and the dialog must close, before a non-QR post can be sent.
 */
package com.welnotix.presenze.ui.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.welnotix.presenze.BaseFragment
import com.welnotix.presenze.R
import com.welnotix.presenze.model.post.TimbraturePost
import com.welnotix.presenze.utility.PreferenceManager
import com.welnotix.presenze.utility.SharedViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class CheckInFragment : BaseFragment() {
    /**
     * Lazily created and scoped to this fragment, so the observers in onViewCreated and the post
     * in doCheckIn use one instance.
     */
    val checkinViewModel by lazy {
        ViewModelProvider(this).get(CheckinViewModel::class.java)
    }

    private var sharedViewModel: SharedViewModel? = null

    /**
     * 0 means no type is chosen yet and makes every button refuse; the entry tile sets 1 and the
     * exit tile sets 2, and the value is sent as a string.
     */
    private var checkIn: Int = 0
    /**
     * Stays null until the first location batch arrives, and the buttons use it as the sign that a
     * fix exists; longitude is set in the same loop, so both are null or both are set.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Set only when the map dialog closes and never cleared, so a QR scan started without a fix
     * sends whatever note an earlier check-in left, or null.
     */
    private var note: String? = null

    private var locationManager: LocationManager? = null
    private val PERMISSION_REQUEST_CODE = 100
    private var fusedLocationClient: FusedLocationProviderClient? = null


    /**
     * Takes the last location of the first batch and then unregisters itself, so each request
     * yields one fix even though updates are asked for every second.
     */
    private val locationListener: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            showSnackBarMessage("Location loaded", true)
            for (location in locationResult.locations) {
                // Keep the most recent coordinates
                latitude = location.latitude
                longitude = location.longitude
            }

            //handle once

            stopLocationUpdate()
        }
    }

    /**
     * Relies on fusedLocationClient having been set in onViewCreated; onDestroyView reaches this
     * too.
     */
    private fun stopLocationUpdate() {
        fusedLocationClient!!.removeLocationUpdates(locationListener)
    }


    companion object {
        @JvmStatic
        fun newInstance(): CheckInFragment {
            val fragment = CheckInFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_check_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the permission check because getLastLocation and stopLocationUpdate
        // dereference it with !!.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        view.findViewById<TextView>(R.id.tv_title).text = " Timbrature"

        val tvCheckin = view.findViewById<TextView>(R.id.tv_checkin)
        val tvCheckout = view.findViewById<TextView>(R.id.tv_checkout)

        // The chosen tile turns red and the other grey, so the colours always show the current
        // checkIn value.
        view.findViewById<View>(R.id.ll_checkin).setOnClickListener {
            tvCheckin.setTextColor(resources.getColor(R.color.colorRed))
            tvCheckout.setTextColor(resources.getColor(R.color.darkGrey))
            checkIn = 1
        }

        view.findViewById<View>(R.id.ll_checkout).setOnClickListener {
            checkIn = 2
            tvCheckin.setTextColor(resources.getColor(R.color.darkGrey))
            tvCheckout.setTextColor(resources.getColor(R.color.colorRed))
        }

        locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Request location updates
            getLastLocation()
        } else {
            // Request necessary permissions
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSION_REQUEST_CODE
            )
        }

        // Each stored flag shows its button only when it equals 1; any other value, including one
        // never stored, hides it.
        val qrEnabled = PreferenceManager.getInstance().getInt("qr_code")
        val isAvailableVisible = PreferenceManager.getInstance().getInt("show_availability_btn")

        view.findViewById<View>(R.id.btn_checkin_with_qr).visibility =
            if (qrEnabled == 1) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.btn_availability).visibility =
            if (isAvailableVisible == 1) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.btn_checkin).setOnClickListener {
            if (checkIn == 0) {
                showSnackBarMessage("Seleziona la tipologia (ingresso / uscita)", false)
                return@setOnClickListener
            }

            // A check-in without coordinates is refused here, and the message points the user to
            // the QR path, which can post without them.
            if (latitude == null) {
                showToast("Dati sulla localizzazione non disponibili. Timbrare con codice QR o riprovare.")
                return@setOnClickListener
            }

            showLocationDialog(false)
        }

        view.findViewById<View>(R.id.btn_availability).setOnClickListener {
            if (checkIn == 0) {
                showSnackBarMessage("Seleziona la tipologia (ingresso / uscita)", false)
                return@setOnClickListener
            }
            if (latitude == null) {
                showToast("Dati sulla localizzazione non disponibili. Timbrare con codice QR o riprovare.")
                return@setOnClickListener
            }

            // The extra 1 travels as onCall into the post; the plain check-in button leaves it
            // null.
            showLocationDialog(false, 1)
        }


        view.findViewById<View>(R.id.btn_checkin_with_qr).setOnClickListener {
            if (checkIn == 0) {
                showSnackBarMessage("Seleziona la tipologia (ingresso / uscita)", false)
                return@setOnClickListener
            }

            // With a fix, the dialog collects a note before the scanner opens. Without one, the
            // scanner opens at once and the null coordinates are later sent as the string "null"
            // by toString.
            if (latitude != null)
                showLocationDialog(true)
            else
                openQrScanFragment()
        }

        // The loading overlay follows the view model's flag for the duration of each post.
        checkinViewModel.loadingVisibility.observe(viewLifecycleOwner) {
            if (it) {
                view.findViewById<View>(R.id.loading).visibility = View.VISIBLE
            } else {
                view.findViewById<View>(R.id.loading).visibility = View.GONE
            }
        }

        checkinViewModel.errorMessage.observe(viewLifecycleOwner) {
            showSnackBarMessage(it!!, false)
        }

        checkinViewModel.successMessage.observe(viewLifecycleOwner) {
            showSnackBarMessage(it!!, true)
        }

        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The scanner pops itself after posting, so the barcode is sent with whatever type,
        // coordinates and note this fragment currently holds.
        sharedViewModel?.data?.observe(viewLifecycleOwner) { value ->
            // Scanned barcode delivered through the shared view model
            value.getContentIfNotHandled()?.let {
                doCheckIn(it)
            }
        }
    }

    private fun getLastLocation() {
        showSnackBarMessage("Ricevo la posizione", true)

        // A one-second interval only sets how soon the first fix may come, because the callback
        // stops updates after its first batch.
        val locationRequest = LocationRequest.create()
            .setInterval(1000L) // 1 second

        fusedLocationClient!!.requestLocationUpdates(locationRequest, locationListener, null)
    }

    private fun showLocationDialog(scanQrCode: Boolean, onCall: Int? = null) {
        // The !! holds because every caller first checks that latitude is non-null, and longitude
        // is set together with it.
        val md = MapDialog(requireActivity(), latitude!!, longitude!!)
        md.show()
        md.mapCloseListener = object : OnMapCloseListener {
            // The note is stored before branching, so the scanner path and the direct path both
            // send it.
            override fun mapCloseButtonClick(mNote: String) {
                note = mNote
                if (scanQrCode)
                    openQrScanFragment()
                else
                    doCheckIn(null, onCall)
            }
        }
    }

    private fun openQrScanFragment() {
        val activity = requireActivity()

        // Added on top of this fragment with a back-stack entry, so this fragment remains beneath
        // the scanner, and the scanner's popBackStack returns to it.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, BarcodeScannerFragment.newInstance(), "BarcodeScannerFragment")
            .addToBackStack("BarcodeScannerFragment").commit()
    }

    private fun doCheckIn(barcode: String?, onCall: Int? = null) {
        // Requires a stored user id; a missing one makes the !! below throw before anything is
        // posted.
        val userId = PreferenceManager.getInstance().getString("user_id")
        val checkType = checkIn.toString()
        val lat = latitude.toString()
        val lon = longitude.toString()

        // The type, latitude and longitude are sent as strings, with a fixed "0" as the fifth
        // argument; barcode and onCall are null unless the QR or availability path supplied them.
        val timbraturePost = TimbraturePost(userId!!, checkType, lat, lon, "0", barcode, note, onCall)
        checkinViewModel.doCheckIn(timbraturePost)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any single grant is enough, because fine and coarse location were requested together.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Fine or coarse location is enough, as for the check in onViewCreated.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                // Permissions granted, request location updates
                getLastLocation()
            } else {
                // Permissions denied, handle accordingly
                Toast.makeText(requireContext(), "Location permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A fix that has not come yet would reach a fragment with no view.
        stopLocationUpdate()
        // The observers bound to viewLifecycleOwner are gone by now; the field is cleared until
        // onCreate runs again.
        sharedViewModel = null // Clean up the sharedViewModel reference
    }
}
