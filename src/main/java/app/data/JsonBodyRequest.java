/*
 * Sends JSON text as the body of a POST while keeping FormRequest's common headers and response
 * parsing. Null form params are passed up because getBody below supplies the body.
 */
package app.data;

import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

/**
 * A backend POST whose body is JSON text.
 */
public class JsonBodyRequest extends FormRequest {
    private final String json;

    public JsonBodyRequest(String url, String json, Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        super(Method.POST, url, null, listener, errorListener);
        this.json = json;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null json sends no body at all rather than empty text.
        return json == null ? null : json.getBytes(StandardCharsets.UTF_8);
    }
}
