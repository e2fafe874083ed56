package app.data;

import com.android.volley.Response;

/**
 * A backend request whose body is multipart form data (texts and file uploads).
 */
public class MultipartStringRequest extends FormRequest {
    private final MultipartData data;

    public MultipartStringRequest(int method, String url, MultipartData data,
                                  Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, null, listener, errorListener);
        this.data = data;
    }

    @Override
    public String getBodyContentType() {
        return data.getContentType();
    }

    @Override
    public byte[] getBody() {
        return data.toBytes();
    }
}
