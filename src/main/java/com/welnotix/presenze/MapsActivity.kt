/*
 * Shows a map. After inflating the layout it asks the map fragment for the map asynchronously.
 * Once the map is ready, it drops a single marker and centres the camera on it.
 */
package com.welnotix.presenze

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnotix.presenze.databinding.ActivityMapsBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Assigned only in onMapReady, so reading it earlier throws because it is lateinit.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var binding: ActivityMapsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The cast fails if the layout has no SupportMapFragment with the id map.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Add a marker in Sydney and move the camera
        val sydney = LatLng(-34.0, 151.0)
        mMap.addMarker(MarkerOptions().position(sydney).title("Marker in Sydney"))
        // Moves the camera without animation and keeps the current zoom level.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))
    }
}
