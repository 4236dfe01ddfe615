// Stand-in for Material's MaterialButton: counts its posted actions.
package com.google.android.material.button

import android.content.Context
import android.widget.Button

open class MaterialButton(context: Context) : Button(context) {
    @JvmField var postedActions = 0

    companion object {
        fun a(button: MaterialButton) {
            button.postedActions++
        }
    }
}
