package com.solbeza.student.page.college.model.bean

class CollegeEducationLevelBean : CollegeDictBean() {

    /*type 为 "1" 时表示本科*/
    fun isUndergraduate():Boolean{
        // Any other type, including null, counts as not undergraduate.
        return  type == "1"
    }
}
