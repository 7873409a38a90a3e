/*
 * Shows the document list screen and acts as the entry point to the document details. It extends
 * BaseFragment so that it can call doFragmentTransaction. After inflating its layout, it binds
 * four fixed ClockItem rows through DocumentListAdapter. Tapping the first row opens
 * DocumentDetailsListFragment in R.id.container, and the back icon pops the parent back stack.
 */
package com.welnotix.presenze.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.welnotix.presenze.BaseFragment
import com.welnotix.presenze.R
import com.welnotix.presenze.adapter.DocumentListAdapter
import com.welnotix.presenze.model.ClockItem

class DocumentFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle is not read, so any values placed in it are ignored.
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_document, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val items = ArrayList<ClockItem>()
        items.add(ClockItem(R.drawable.ic_in, "25/03/2024 17:35:05", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.out, "05/03/2024 07:50:15", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.ic_in, "25/03/2024 17:35:05", "Sede: Pontedera - invio posizione"))
        items.add(ClockItem(R.drawable.out, "05/03/2024 07:50:15", "Sede: Pontedera - invio posizione"))

        val adapter = DocumentListAdapter(requireContext(), items)
        // The list id is list_view_document, the same id that the details screen uses in its own
        // layout.
        val listView: ListView = view.findViewById(R.id.list_view_document)
        listView.adapter = adapter

        // Set OnItemClickListener to handle item clicks
        listView.setOnItemClickListener { _, _, position, _ ->
            if(position == 0)
                // Only position 0 opens the details screen; taps on positions 1 to 3 do nothing.
                // The call passes the new fragment, the container id and the tag
                // "DocumentFragment" to BaseFragment.
                doFragmentTransaction(DocumentDetailsListFragment.newInstance(), R.id.container, "DocumentFragment")
        }

        view.findViewById<View>(R.id.iv_back).setOnClickListener {
            // When the details screen has been pushed, Back pops it first, and a second tap pops
            // whatever came before this screen.
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /**
         * Factory method to create a new instance of this fragment.
         *
         * @return A new instance of fragment DocumentFragment.
         */
        @JvmStatic
        fun newInstance() =
            DocumentFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
