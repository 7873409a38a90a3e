/*
 * Binds clock items to document_details_item rows with the same holder-in-tag reuse as the clock
 * list. Each row gets a status image, a time and a text.
 */
package com.welnotix.presenze.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.presenze.R
import com.welnotix.presenze.model.ClockItem

class DocumentDetailsListAdapter(context: Context, val data: List<ClockItem>) : ArrayAdapter<ClockItem>(context, R.layout.document_details_item, data) {

    override fun getView(position: Int, mConvertView: View?, parent: ViewGroup): View {
        var convertView: View
        var holder: ViewHolder

        if (mConvertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.document_details_item, parent, false)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            convertView = mConvertView
            // A recycled view must carry a ViewHolder tag set by this adapter, or the cast throws.
            holder = mConvertView.tag as ViewHolder
        }
        val item = getItem(position)
        holder.icon.setImageResource(item.status)
        // The time lands in the view with id tv_title, because the holder maps dateTime there.
        holder.dateTime.text = item.time
        holder.textData.text = item.text

        return convertView

    }

    override fun getItem(position: Int): ClockItem {
        // The index reads straight from the list given to the constructor; an out-of-range index
        // throws.
        return data[position]
    }

    class ViewHolder(view: View) {
        var icon: ImageView
        var dateTime: TextView
        var textData: TextView
        var date: TextView
        var downloadBtn: Button

        /**
         * Each lookup is cast without a null check, so the layout must contain all five ids with
         * matching view types or building the holder throws.
         */
        init {
            icon = view.findViewById(R.id.icon) as ImageView
            dateTime = view.findViewById(R.id.tv_title) as TextView
            textData = view.findViewById(R.id.text_data) as TextView
            date = view.findViewById(R.id.tv_date) as TextView
            downloadBtn = view.findViewById(R.id.btn_download) as Button
        }
    }

}
