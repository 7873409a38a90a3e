/*
 * Dialog that shows a map centred on the given coordinates with a marker, plus a note field. Its
 * button dismisses the dialog and passes the typed note to mapCloseListener. The MapView lifecycle
 * is driven by hand, and the map arrives through the onMapReady callback.
 */
package com.welnotix.presenze.ui.main

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.welnotix.presenze.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapDialog(private val context: FragmentActivity, private val latitude: Double, private val longitude: Double) :
    Dialog(context), OnMapReadyCallback {
    /**
     * When null, the button only dismisses the dialog.
     */
    var mapCloseListener: OnMapCloseListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_map)

        // Initialize the MapView
        val mapView = findViewById<MapView>(R.id.mapView)

        val editTextNote = findViewById<EditText>(R.id.et_note)

        // The dismiss listener pauses and destroys the map first; the note text is still read
        // afterwards from the EditText.
        findViewById<View>(R.id.btn_checkinout)!!.setOnClickListener {
            dismiss()

            mapCloseListener?.mapCloseButtonClick(editTextNote.text.toString())
        }

        // A Dialog does not forward lifecycle events, so the MapView is driven by hand. The map
        // needs onResume to render, and is paused and destroyed when the dialog is dismissed.
        mapView?.onCreate(
            savedInstanceState?.getBundle("mapState")
        )
        mapView?.onResume()
        setOnDismissListener {
            mapView?.onPause()
            mapView?.onDestroy()
        }

        // Initialize the map
        mapView?.getMapAsync(this)
    }

    /**
     * Called on the main thread once getMapAsync has a map ready; adds a marker and moves the
     * camera straight to the constructor coordinates without animation.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val latLng = LatLng(latitude, longitude)

        googleMap.addMarker(MarkerOptions().position(latLng).title("My Location"))
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }
}
