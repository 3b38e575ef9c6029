/*
 * Declares an empty class with no members, state or behavior.
 */
package com.mivadex.tdylapp.widget

class DialogWorkDetailsIgnore {

}
