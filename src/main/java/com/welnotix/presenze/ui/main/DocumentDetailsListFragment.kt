/*
 * Shows a document detail list that takes no arguments. It inflates its layout and binds four
 * fixed ClockItem rows to a ListView through DocumentDetailsListAdapter. Row taps are ignored, and
 * the back icon pops the parent back stack. DocumentFragment opens this screen when its first row
 * is tapped.
 */
package com.welnotix.presenze.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.welnotix.presenze.R
import com.welnotix.presenze.adapter.DocumentDetailsListAdapter
import com.welnotix.presenze.model.ClockItem

class DocumentDetailsListFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments block is empty, so nothing from the bundle affects this screen.
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_document_details_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val items = ArrayList<ClockItem>()
        items.add(ClockItem(R.drawable.ic_in, "25/03/2024 17:35:05", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.out, "05/03/2024 07:50:15", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.ic_in, "25/03/2024 17:35:05", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.out, "05/03/2024 07:50:15", "Sede: Pontedera - invio posizione"))

        // The detail adapter receives ClockItem objects, the same model that the clock and holiday
        // lists use.
        val adapter = DocumentDetailsListAdapter(requireContext(), items)
        // The same id is also looked up by DocumentFragment; there is no clash because each lookup
        // searches only its own inflated view.
        val listView: ListView = view.findViewById(R.id.list_view_document)
        listView.adapter = adapter

        // Item clicks are currently ignored
        listView.setOnItemClickListener { _, _, _, _ ->
        }

        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            // Returns to DocumentFragment when the back stack holds the transaction made there.
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /**
         * Factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment DocumentDetailsListFragment.
         */
        @JvmStatic
        fun newInstance() =
            DocumentDetailsListFragment().apply {
                // An empty Bundle is still attached, so arguments is non-null for any instance
                // made through newInstance.
                arguments = Bundle().apply {

                }
            }
    }
}
