/*
 * Models a response carrying an integer code, a message and a list of staff entries, each with a
 * reject status.
 */
package com.mivadex.tdylapp.workbenches.bean

data class AuditStaffListBean (

	val code : Int,
	val data : ArrayList<Data>,
	val msg : String
){
	data class Data(

			val id : String,
			val name : String,
			val phone : String,
			val position : String,
			val rejectStatus : String
	)
}
