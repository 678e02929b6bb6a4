package com.solbeza.solbeza_android.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 *
 * 使用@Qualifier 注解定制一个 ActivityContext
 * ，因为注入一个不同类型，需要使用@Qualifier注解来区分
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
