/*
 * Event wrapping either a creation with a sort value or a deletion with a count, each tagged with
 * a batch string.
 */
package com.solbeza.student.page.college.model.event

data class CollegeWishCountChangeEvent(
    val type: EventType
){
    sealed class EventType(val batch:String)
    class OnCreate(val sort:Int,  batch:String):EventType(batch)
    class OnDelete(val deleteCount:Int,  batch:String):EventType(batch)
}
