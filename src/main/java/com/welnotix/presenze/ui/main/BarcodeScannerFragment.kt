package com.welnotix.presenze.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.welnotix.presenze.BaseFragment
import com.welnotix.presenze.R
import com.welnotix.presenze.utility.SharedViewModel
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CompoundBarcodeView

/**
 * Scans continuously, then hands the decoded text to the activity-scoped SharedViewModel and pops
 * itself off the back stack so the screen underneath can act on it.
 */
class BarcodeScannerFragment : BaseFragment() {
    private lateinit var barcodeView: CompoundBarcodeView
    private var sharedViewModel: SharedViewModel? = null

    // Define a request code constant, apart from CheckInFragment's 100: MainActivity hands each
    // answer on to every fragment
    private val CAMERA_PERMISSION_REQUEST_CODE = 101

    // Set once the camera has been asked for, so a denial is not followed by a new request on
    // each resume
    private var cameraPermissionRequested = false

    companion object {
        @JvmStatic
        fun newInstance(): BarcodeScannerFragment {
            val fragment = BarcodeScannerFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity so that CheckInFragment, which gets the same instance, receives
        // the scanned text.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_barcode_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_title).text = "Scancione QR Code"
        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        barcodeView = view.findViewById(R.id.barcode_scanner)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from the permission dialog or from settings with
        // the camera allowed starts scanning without further input. The camera is asked for only
        // once per screen.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startScanning()
        } else if (!cameraPermissionRequested) {
            requestCameraPermission()
        }
    }

    private fun startScanning() {
        // The first decoded result is posted to the shared view model and then pops the activity's
        // back stack; decoding stops after it, so later frames post and pop nothing.
        barcodeView.decodeSingle(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                // Handle barcode scanning result
                sharedViewModel?.setData(result.text)
                requireActivity().supportFragmentManager.popBackStack()
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
        })
        // Starts the camera preview; onPause pauses it again so the camera is not held while the
        // fragment is in the background.
        barcodeView.resume()
    }

    private fun requestCameraPermission() {
        // You need to request the camera permission
        cameraPermissionRequested = true
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only answers the request made in requestCameraPermission; other request codes are
        // ignored.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // grantResults is empty when the request is interrupted, which is treated the same as
            // a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission granted, start scanning
                startScanning()
            } else {
                // Camera permission denied
                Toast.makeText(
                    requireContext(),
                    "Camera permission is required for scanning",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }
}
