/*
 * Shows each Menu's name in a home_list_item row. As in the holiday list, a row is inflated and
 * given a ViewHolder only when no recycled view is offered, and getItem reads the constructor's
 * list, so a position past its end throws.
 */
package com.welnotix.presenze.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welnotix.presenze.R
import com.welnotix.presenze.model.response.Menu

/**
 * Binds the home menu rows into home_list_item views, reusing recycled rows through ViewHolder.
 */
class HomeListAdapter(context: Context, val data: List<Menu>) : ArrayAdapter<Menu>(context, R.layout.home_list_item, data) {

    override fun getView(position: Int, mConvertView: View?, parent: ViewGroup): View {
        val convertView: View
        val holder: ViewHolder

        if (mConvertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_list_item, parent, false)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            convertView = mConvertView
            // A recycled row must come from this adapter, or its tag is not a ViewHolder and the
            // cast fails.
            holder = mConvertView.tag as ViewHolder
        }
        holder.title.text = getItem(position).name

        return convertView
    }

    override fun getItem(position: Int): Menu {
        return data[position]
    }

    class ViewHolder(view: View) {
        var title: TextView = view.findViewById(R.id.text_view) as TextView
    }
}
