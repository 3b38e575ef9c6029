/*
 * Holds one staff member's detail response as immutable data classes: a numeric code and message
 * wrap a single nested Data record, and every field is declared as a non-null type.
 */
package com.mivadex.tdylapp.workbenches.bean

/**
 * Being a data class, equality, hashCode and copy are generated from code, data and msg.
 */
data class StaffDetailBean(
    val code: Int,
    val data: Data,
    val msg: String
) {
    /**
     * Several fields come in pairs, such as dutyStatus with dutyStatusName and roleName with role.
     * Age and dates are kept as strings, not parsed.
     */
    data class Data(
        val age: String,
        val bankCard: String,
        val currentResidence: String,
        val departmentId: String,
        val departmentName: String,
        val dutyStatus: String,
        val educationImage: String,
        val employmentDate: String,
        val highestEducation: String,
        val id: String,
        val idFrontImage: String,
        val idNumber: String,
        val idReverseImage: String,
        val laborRelations: String,
        val laborDetails: String,
        val major: String,
        val name: String,
        val nativePlace: String,
        val phone: String,
        val position: String,
        val role: String,
        val university: String,
        val emergencyContact1: String,
        val contact1: String,
        val emergencyContact2: String,
        val contact2: String,
        val laborRelationsName: String,
        val dutyStatusName: String,
        val highestEducationName: String,
        val roleName: String,
        val laborDetailsName: String,
        val gender: String,
        val nationality: String,//民族
        val staffRemark: String//备注
    )
}
