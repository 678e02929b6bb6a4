/*
 * Base callback for responses parsed with Gson into T; the constructor captures T once so callers
 * can read it back through getType.
 */
package com.lorlerex.http.response;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GsonResponseHandler<T> implements IResponseHandler {

    Type mType;

    public GsonResponseHandler(){
        Type superClass = getClass().getGenericSuperclass();
        // A subclass declared without a type argument exposes a plain Class here, so T is unknown;
        // new GsonResponseHandler<List<String>>(){} instead yields List<String>.
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superClass;
        mType = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public final Type getType(){
        return mType;
    }

    public abstract void onSuccess(int statusCode, T response);

    @Override
    public void onProgress(long currentBytes, long totalBytes) {

    }
}
