/*
 * Shared base for activities that gives subclasses a centred custom action bar and a long toast.
 */
package com.welnotix.presenze

import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    fun setupActionBar(){
        // Does nothing when the theme has no action bar. The custom view is set a second time with
        // full-size centred params so the inflated layout fills the bar.
        supportActionBar?.let {
            it.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            it.setCustomView(R.layout.custom_actionbar_layout)
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            it.setCustomView(it.customView ,params)
            it.setDisplayShowCustomEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    fun showToast(body:String){
        Toast.makeText(this, body, Toast.LENGTH_LONG).show()
    }
}
