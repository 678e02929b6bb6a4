package com.solbeza.student.util.helper.list
