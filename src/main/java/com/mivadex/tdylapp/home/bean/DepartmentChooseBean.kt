/*
 * Declares an empty class with no fields or methods.
 */
package com.mivadex.tdylapp.home.bean

class DepartmentChooseBean {
}
