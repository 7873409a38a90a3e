/*
 * Turns each ClockItem of data into a holiday_page_item row, with its status as the icon and its
 * time and text as the two labels. getView inflates a row and builds a ViewHolder only when the
 * list offers no recycled view. Otherwise it reads the holder back from the view's tag, and
 * getItem indexes the same list the adapter was built with.
 */
package com.welnotix.presenze.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.presenze.R
import com.welnotix.presenze.model.ClockItem

/**
 * Binds ClockItem rows into holiday_page_item views, reusing recycled rows through ViewHolder.
 */
class HolidayListAdapter(context: Context, val data: List<ClockItem>) : ArrayAdapter<ClockItem>(context, R.layout.holiday_page_item, data) {

    override fun getView(position: Int, mConvertView: View?, parent: ViewGroup): View {
        val convertView: View
        val holder: ViewHolder

        if (mConvertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.holiday_page_item, parent, false)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            convertView = mConvertView
            // The cast holds only for rows this adapter inflated, because each of them carries a
            // ViewHolder in its tag.
            holder = mConvertView.tag as ViewHolder
        }
        val item = getItem(position)
        // status is used as a drawable resource id.
        holder.icon.setImageResource(item.status)
        holder.dateTime.text = item.time
        holder.textData.text = item.text

        return convertView
    }

    /**
     * Reads the constructor's list directly, so a position outside it throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): ClockItem {
        return data[position]
    }

    class ViewHolder(view: View) {
        var icon: ImageView = view.findViewById(R.id.icon) as ImageView
        var dateTime: TextView = view.findViewById(R.id.date_time) as TextView
        var textData: TextView = view.findViewById(R.id.text_data) as TextView
    }
}
