/*
 * Models a response with an integer code, a message and a list of risk point entries, each with an
 * integer riskLv.
 */
package com.mivadex.tdylapp.workbenches.bean

class RiskPointHandingDetailsBean (
	val code : Int,
	val data : ArrayList<Data>,
	val msg : String
){
	data class Data(
			val id : String,
			val title : String,
			val affiliation : String,
			val riskPoints : String,
			val riskLv : Int
	)
}
