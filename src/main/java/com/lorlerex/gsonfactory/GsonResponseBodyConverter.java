/*
 * Turns a Retrofit response body into T by reading it fully into a string and parsing it with the
 * supplied Gson type adapter. Trailing content after the parsed value is only logged, not treated
 * as an error.
 */
package com.lorlerex.gsonfactory;

import com.lorlerex.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        // Re-encodes the string with the body's declared charset, or UTF-8 when no content type or
        // no charset is given, then decodes it back with that same charset for the reader.
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = value.contentType();
        if (contentType != null) {
            charset = contentType.charset(StandardCharsets.UTF_8);
        }
        ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
        Reader reader = new InputStreamReader(bis, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                LogUtils.d("===", "JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Closing in finally releases the body even when the adapter throws on malformed JSON.
            value.close();
        }
    }
}
