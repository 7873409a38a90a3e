/*
 * Shows a screen of clock entries. The fragment reads an optional string argument when it is
 * created and inflates its layout. It then fills a ListView through ClockListAdapter with four
 * fixed ClockItem rows, each made of an icon, a timestamp and a location text. Tapping a row does
 * nothing, and the back icon pops the parent fragment manager's back stack. Create the fragment
 * with newInstance so that the argument is stored in its arguments bundle.
 */
package com.welnotix.presenze.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.welnotix.presenze.R
import com.welnotix.presenze.adapter.ClockListAdapter
import com.welnotix.presenze.model.ClockItem

/**
 * Bundle key that newInstance writes and onCreate reads; being internal, the key is visible across
 * the whole module.
 */
internal const val ARG_PARAM1 = "param1"

class ClockingListFragment : Fragment() {
    /**
     * Stays null if the fragment was created without arguments or the bundle has no value under
     * ARG_PARAM1.
     */
    private var param1: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_clocking_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val items = ArrayList<ClockItem>()
        items.add(ClockItem(R.drawable.ic_in, "25/03/2024 17:35:05", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.out, "05/03/2024 07:50:15", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.ic_in, "25/03/2024 17:35:05", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.out, "05/03/2024 07:50:15", "Sede: Pontedera - invio posizione"))

        val adapter = ClockListAdapter(requireContext(), items)
        // The layout must contain a ListView with id list_view_clock; if the id is missing,
        // assigning the lookup result to this non-null type throws.
        val listView: ListView = view.findViewById(R.id.list_view_clock)
        listView.adapter = adapter

        // Item clicks are currently ignored
        listView.setOnItemClickListener { _, _, _, _ ->
        }

        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            // If the back stack is empty, popBackStack leaves the screen as it is.
            parentFragmentManager.popBackStack()
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment ClockingListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            ClockingListFragment().apply {
                // Arguments are restored when the fragment is recreated, so onCreate finds param1
                // again after a configuration change.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
