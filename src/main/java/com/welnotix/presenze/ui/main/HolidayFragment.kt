/*
 * Shows a holiday list. It inflates its own layout and binds four fixed ClockItem rows to a
 * ListView through HolidayListAdapter. Row taps are ignored, and the back icon pops the parent
 * fragment manager's back stack. The fragment keeps no state and reads no arguments.
 */
package com.welnotix.presenze.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.welnotix.presenze.R
import com.welnotix.presenze.adapter.HolidayListAdapter
import com.welnotix.presenze.model.ClockItem

/**
 * onCreate is not overridden, so the arguments set by newInstance are never read.
 */
class HolidayFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_holiday, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val items = ArrayList<ClockItem>()
        items.add(ClockItem(R.drawable.ic_in, "25/03/2024 17:35:05", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.out, "05/03/2024 07:50:15", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.ic_in, "25/03/2024 17:35:05", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.out, "05/03/2024 07:50:15", "Sede: Pontedera - invio posizione"))

        val adapter = HolidayListAdapter(requireContext(), items)
        // This layout reuses the id list_view_clock; the ListView must exist in fragment_holiday,
        // or the lookup into the non-null type throws.
        val listView: ListView = view.findViewById(R.id.list_view_clock)
        listView.adapter = adapter

        // Item clicks are currently ignored
        listView.setOnItemClickListener { _, _, _, _ ->
        }

        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            // Closes this screen by popping the top entry of the parent fragment manager's back
            // stack.
            parentFragmentManager.popBackStack()
        }
    }


    companion object {
        /**
         * Factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment HolidayFragment.
         */
        @JvmStatic
        fun newInstance() =
            HolidayFragment()
        .apply {
                // An empty bundle is attached, so arguments is non-null even though no value is
                // ever stored in it.
                arguments = Bundle().apply {

                }
            }
    }
}
