/*
 * Callback receiving the clicked view and the link's content string.
 */
package com.mivadex.tdylapp.widget

import android.view.View

interface OnLinkClickListener {

    fun onClick(view: View, content: String)

}
