/*
 * Client for the app's HTTP API. It is built on one Volley RequestQueue owned by a lazily created
 * singleton, and init must prepare that queue before any call. Each public API method turns its
 * arguments into one of four shapes: a query string from buildUrl, a form map from buildParams, a
 * JSON body, or multipart data. It then passes that to a private sender, which pairs the request
 * with a response listener and an error listener. The response listener decodes the body with a
 * ResponseParser and copies the raw data object back into the result. It then routes the outcome
 * to a Callback or ResultCallback as success or error. Nested Enums, ParamKeys, Urls and Paths
 * hold the wire values, key names, page addresses and endpoint paths that the methods combine with
 * BASE_HOST.
 */
package app.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.torsalor.SSApplication;
import com.torsalor.bean.Account;
import com.torsalor.bean.Address;
import com.torsalor.bean.AnswerResult;
import com.torsalor.bean.Baochang;
import com.torsalor.bean.City;
import com.torsalor.bean.Collect;
import com.torsalor.bean.ContactsList;
import com.torsalor.bean.Event;
import com.torsalor.bean.ExamGroup;
import com.torsalor.bean.Game;
import com.torsalor.bean.GameInfo;
import com.torsalor.bean.GamePerson;
import com.torsalor.bean.Group;
import com.torsalor.bean.HomeIndexData;
import com.torsalor.bean.HotUser;
import com.torsalor.bean.ImportUsetList;
import com.torsalor.bean.Lotus;
import com.torsalor.bean.Message;
import com.torsalor.bean.Mind;
import com.torsalor.bean.MindParam;
import com.torsalor.bean.MindRelation;
import com.torsalor.bean.MyGroupList;
import com.torsalor.bean.Order;
import com.torsalor.bean.PageResult;
import com.torsalor.bean.PayResult;
import com.torsalor.bean.ProductComment;
import com.torsalor.bean.Question;
import com.torsalor.bean.RedPackets;
import com.torsalor.bean.RmbPayInfo;
import com.torsalor.bean.SJHMind;
import com.torsalor.bean.SSFile;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.SaleEventEnums;
import com.torsalor.bean.SaleInfo;
import com.torsalor.bean.SaleProduct;
import com.torsalor.bean.SearchResult;
import com.torsalor.bean.Sixing;
import com.torsalor.bean.Transaction;
import com.torsalor.bean.TransactionList;
import com.torsalor.bean.Trend;
import com.torsalor.bean.Tribal;
import com.torsalor.bean.TribeRegPay;
import com.torsalor.bean.UnionPaySetting;
import com.torsalor.bean.UnionPaySettingRate;
import com.torsalor.bean.UpdateInfo;
import com.torsalor.bean.User;
import com.torsalor.bean.ZBAccount;
import com.torsalor.network.ResponseData;

import app.binding.AppSession;
import app.im.team.DateFormatter;
import app.util.Logger;
import app.util.Md5Util;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;

/**
 * 网络请求管理
 */
public class NetworkManager {
    
    /**
     * Log tag used by every Logger call in this class, including the calls inside the anonymous
     * listener classes the factory methods return.
     */
    public static final String TAG = "NetworkManager";
    
    /**
     * Root of nearly every endpoint URL. A JVM system property can override the built-in default,
     * but it is read only once, when this class is initialized. Setting the property later has no
     * effect on requests already being built.
     */
    public static final String BASE_HOST = System.getProperty("torsalor.api.host", "https://api.service.example");
    /**
     * WebSocket address kept beside the HTTP root. Unlike the request URLs, it is a fixed literal
     * and does not follow an override of BASE_HOST.
     */
    public static final String WS_URL = "ws://api.service.example:8088";
    /**
     * Encoding passed to URLEncoder wherever query values are encoded: buildUrl, getTribeList and
     * updateOrderRemark. The error listeners decode response bodies with their own UTF-8 literal
     * instead of this constant.
     */
    public static final String CHARSET = "UTF-8";
    
    /**
     * Single shared instance, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static NetworkManager instance;
    /**
     * Queue that every asynchronous request and the blocking friend-list call go through. It stays
     * null until init runs, so a request made before init fails when the sender calls add on it.
     */
    private RequestQueue requestQueue;
    private boolean initialized = false;
    
    /**
     * Private so that callers reach the class only through getInstance, which keeps the one shared
     * queue.
     */
    private NetworkManager() {
    }
    
    public static NetworkManager getInstance() {
        // The unsynchronized first check skips the lock on every call once the instance exists,
        // which is the common case after startup.
        if (instance == null) {
            synchronized (NetworkManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating a separate instance with its own queue.
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }
    
    public void init(Context context) {
        // Creates the Volley queue from the given context, and must run once before any API
        // method. Calling it again replaces the queue. Requests already added stay on the old
        // queue and are still delivered from there.
        requestQueue = Volley.newRequestQueue(context);
    }
    
    /**
     * 回调接口
     */
    public interface Callback<T> {
        /**
         * Codes a Callback's onError can receive from this class: 1 when the body cannot be
         * decoded, 2 for transport failures. onError may also carry an HTTP status from the error
         * listener, or the server's own rescode from a parsed failure, so values outside these
         * constants occur.
         */
        int SUCCESS = 0;
        int SERVER_ERROR = 1;
        int NETWORK_ERROR = 2;
        /**
         * Same value as NETWORK_ERROR. The error listeners report both a missing connection and
         * other transport failures as 2, and only the message text tells them apart.
         */
        int CONNECTION_ERROR = 2;

        /**
         * Receives the parsed response's exdata, and is called only when ResponseData.isSucc is
         * true.
         */
        void onSucc(T result);
        /**
         * On a server-side failure, resData is the response's data object as JSON text when that
         * object could be copied. On transport failures, decode failures and empty bodies it is an
         * empty string.
         */
        void onError(int code, String errorMsg, String resData);
    }
    
    /**
     * 扩展回调接口（包含完整响应数据）
     */
    public interface ResultCallback<T> {
        /**
         * Same code values as Callback, including the shared value 2 for network and connection
         * failures.
         */
        int SUCCESS = 0;
        int SERVER_ERROR = 1;
        int NETWORK_ERROR = 2;
        int CONNECTION_ERROR = 2;

        /**
         * Gets the whole ResponseData as well as exdata, so the caller can read resdata, rescode
         * or other response fields after a success. Callback does not expose these.
         */
        void onSuccess(T result, ResponseData<T> response);
        /**
         * Filled in exactly like Callback.onError. The error listener passes an empty resData, and
         * a server failure passes the copied data object text.
         */
        void onError(int code, String errorMsg, String resData);
    }
    
    /**
     * 通用JSON POST请求，返回ResultCallback
     */
    private <T> void postJsonWithCallback(String url, String jsonBody,
                                           ResultCallback<T> callback,
                                           ResponseParser<T> parser) {
        // Wraps the JSON text as the request body. cancelAccount and checkVersion pass a null
        // body, leaving the body contents to JsonBodyRequest.
        JsonBodyRequest request = new JsonBodyRequest(url,
                jsonBody,
                createResponseListenerWithCallback(callback, parser),
                createErrorListenerWithCallback(callback));
        
        // Returns as soon as the request is queued. The outcome reaches the ResultCallback later,
        // through the two listeners built above.
        requestQueue.add(request);
    }

    /**
     * 响应数据解析器接口
     */
    public interface ResponseParser<T> {
        /**
         * Turns a raw body into ResponseData. Throwing JSONException makes the response listener
         * report code 1 with an empty resData instead of calling the success method.
         */
        ResponseData<T> parse(String response) throws JSONException;
    }
    
    /**
     * 拼接URL参数
     */
    public static String buildUrl(String url, String... params) {
        // The '?' is always appended, even with no pairs. buildUrl(base) alone therefore gives
        // base followed by '?', which is how cancelAccount and checkVersion call it.
        StringBuffer sb = new StringBuffer();
        sb.append(url);
        sb.append("?");
        
        // Arguments are alternating keys and values, and an odd count drops every pair. Example:
        // buildUrl(u, "a", "1", "b", "x y") gives u?a=1&b=x+y& because URLEncoder turns the space
        // into a plus sign.
        if (params != null && params.length % 2 == 0) {
            for (int i = 0; i < params.length / 2; i++) {
                sb.append(params[2 * i]);
                sb.append("=");
                try {
                    // Only values are encoded; keys go in as given. A null value makes
                    // URLEncoder.encode throw NullPointerException, which is why muteGroup
                    // replaces a null member id with an empty string before calling this.
                    sb.append(URLEncoder.encode(params[2 * i + 1], CHARSET));
                } catch (UnsupportedEncodingException e) {
                    // The JVM always supports UTF-8, so this branch does not run in practice. If
                    // it did, the key and '=' would stay with no value after them.
                    e.printStackTrace();
                }
                // The '&' after each pair lets a caller append one more key=value directly to the
                // result, as loadMessages does, without adding a separator itself.
                sb.append("&");
            }
        }
        
        return sb.toString();
    }
    
    /**
     * 添加公共参数及校验和
     */
    public static void addCommonParams(Map<String, String> params) {
        // Nonce between 0 and 99999 inclusive, drawn fresh on every call. Two calls in the same
        // millisecond therefore still produce different signed strings in almost all cases.
        int rand = new Random().nextInt(100000);
        String cid;
        // With no signed-in user, cid is empty and the checksum is computed without any user id in
        // front of the secret.
        if (AppSession.currentUser != null) {
            cid = AppSession.currentUser.getId() + "";
        } else {
            cid = "";
        }
        // Current time in milliseconds as text. The same string is both signed and sent as
        // curtime, so the receiver has every value needed to rebuild the signed string except the
        // secret.
        String curTime = System.currentTimeMillis() + "";
        String secret = "CHECKSUM_SALT_PLACEHOLDER";
        // The order is cid, then secret, then nonce, then time, joined with no separators.
        // Example: cid 42, nonce 1234 and curTime 1000 give 42, the secret, then 12341000, before
        // hashing.
        String stringToSign = cid + secret + rand + curTime;
        String checksum = Md5Util.md5String(stringToSign);
        
        // The secret itself is never put into params. Only the checksum derived from it leaves the
        // device, alongside cid, nonce and curtime.
        params.put("cid", cid + "");
        params.put("platform", "android");
        try {
            // The version comes from the installed package info. If the lookup throws
            // NameNotFoundException, appVersion is left out and the remaining keys are still
            // added.
            String version = SSApplication.getInstance().getPackageManager().getPackageInfo(
                    SSApplication.getInstance().getPackageName(), 0).versionName;
            params.put("appVersion", version);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // curtime and nonce must be the exact strings that went into the checksum; regenerating
        // either here would break the match.
        params.put("curtime", curTime);
        params.put("nonce", rand + "");
        // The MD5 result is upper-cased before sending, so both sides must agree on that case.
        params.put("checksum", checksum.toUpperCase());
        // Fixed value sent with every call that uses these common parameters, independent of the
        // app's own versionName.
        params.put("pversion", "5");
    }
    
    /**
     * 创建错误监听器
     */
    private <T> Response.ErrorListener createErrorListener(final Callback<T> callback) {
        // Shared mapping from Volley failures to Callback.onError codes and messages, used by
        // sendRequest, postJsonParsed and postMultipart.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.errorWithThrowable(TAG, "onErrorResponse", error);
                // Default result is code 2 with the generic network message. It is used when error
                // is null or has no HTTP response attached, for example a timeout.
                int code=2;
                String message="网络错误";

                // A missing connection keeps code 2 and changes only the message, so callers that
                // need to tell this case apart must look at the text.
                if (error instanceof com.android.volley.NoConnectionError) {
                    message="网络连接异常";
                } else if (error != null) {
                    // An attached response means the server answered with an HTTP error status.
                    // Its body is decoded as UTF-8 and added to the message for display or
                    // logging.
                    com.android.volley.NetworkResponse response = error.networkResponse;
                    if (response != null) {
                        int statusCode = response.statusCode;
                        String errorMessage;
                        try {
                            errorMessage = new String(error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            Logger.errorWithThrowable(TAG, "onErrorResponse msg error", e);
                            errorMessage = "";
                        }
                        Logger.errorWithThrowable(TAG, "onErrorResponse statusCode "+statusCode+" msg "+errorMessage, error);
                        // The HTTP status replaces the default code, so onError may get values
                        // such as 404 or 500 rather than the Callback constants. A status of 0 or
                        // less keeps code 2.
                        code = statusCode>0? statusCode : code ;
                        message="服务端错误 "+errorMessage;
                    }
                }

                // resData is always empty here, because no ResponseData was parsed on the failure
                // path.
                callback.onError(code,message, "");
            }
        };
    }
    
    /**
     * 创建响应监听器
     */
    private <T> Response.Listener<String> createResponseListener(final Callback<T> callback,
                                                     final ResponseParser<T> parser) {
        // Turns a successful HTTP body into one Callback invocation: onSucc, or onError with
        // either the server's code or code 1.
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Logger.error("TESTBUG", "volley onResponse "+response.length());
                
                // Both null and empty bodies skip parsing and fall through to the code-1 fallback
                // at the end of this method.
                if (response != null) {
                    Logger.debugFormat(TAG, "response %s", response);
                    if (!TextUtils.isEmpty(response)) {
                        Logger.error("TESTBUG", "volley onResponse A");
                        ResponseData<T> responseData;
                        try {
                            // A null parser means the endpoint uses the shared default parse. The
                            // unchecked cast assumes the caller's T matches what that parse
                            // produces, which holds trivially for Callback<Void>.
                            if (parser == null) {
                                responseData = (ResponseData<T>) ResponseParsers.parseResponse(response);
                            } else {
                                responseData = parser.parse(response);
                            }
                        } catch (JSONException e) {
                            Logger.errorWithThrowable(TAG, "parse error", e);
                            callback.onError(1, "服务端错误", "");
                            return;
                        }
                        // Copies the raw data object back into resdata as JSON text, so a server
                        // failure can hand the server's detail to onError.
                        try {
                            JSONObject responseJson = JSON.parseObject(response);
                            // If data is missing, null or not an object, this throws. The empty
                            // catch below swallows that, and resdata keeps whatever the parser
                            // set.
                            String dataStr = responseJson.getJSONObject("data").toJSONString();
                            responseData.setResdata(dataStr);
                        } catch (Exception e) {

                        }
                        try {
                            Logger.error("TESTBUG", "volley onResponse B");
                            // isSucc picks the branch. Success passes only exdata, while failure
                            // passes the server's rescode, resmsg and resdata, so onError codes on
                            // this path come from the server.
                            if (responseData.isSucc()) {
                                callback.onSucc(responseData.exdata);
                            } else {
                                callback.onError(responseData.rescode, responseData.resmsg, responseData.resdata);
                            }
                            // Returning here stops the code-1 fallback from firing after a success
                            // or server error has already been delivered.
                            return;
                        } catch (JSONException e) {
                            Logger.errorWithThrowable(TAG, "parse error", e);
                        }
                    }
                }
                // Reached for null or empty bodies and after the JSONException just above. The
                // caller sees a generic server error with an empty resData.
                callback.onError(1, "服务端错误", "");
            }
        };
    }

    /**
     * 创建 ResultCallback 的错误监听器
     */
    private <T> Response.ErrorListener createErrorListenerWithCallback(final ResultCallback<T> callback) {
        // Same failure mapping as createErrorListener: code 2, or the HTTP status when it is
        // positive, with the same messages. The result is delivered to a ResultCallback instead.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.errorWithThrowable(TAG, "onErrorResponse", error);
                // As in the Callback variant, code 2 stands for both a missing connection and
                // other transport failures, and only the message differs.
                int code=2;
                String message="网络错误";

                if (error instanceof com.android.volley.NoConnectionError) {
                    message="网络连接异常";
                } else if (error != null) {
                    com.android.volley.NetworkResponse response = error.networkResponse;
                    if (response != null) {
                        int statusCode = response.statusCode;
                        String errorMessage;
                        try {
                            errorMessage = new String(error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            Logger.errorWithThrowable(TAG, "onErrorResponse msg error", e);
                            errorMessage = "";
                        }
                        Logger.errorWithThrowable(TAG, "onErrorResponse statusCode "+statusCode+" msg "+errorMessage, error);
                        code = statusCode>0? statusCode : code ;
                        message="服务端错误 "+errorMessage;
                    }
                }

                callback.onError(code, message, "");
            }
        };
    }

    /**
     * 创建 ResultCallback 的响应监听器
     */
    private <T> Response.Listener<String> createResponseListenerWithCallback(final ResultCallback<T> callback,
                                                                  final ResponseParser<T> parser) {
        // Counterpart of createResponseListener for ResultCallback. Decoding, resdata copying and
        // fallbacks are identical; only the success call differs.
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Logger.error("TESTBUG", "volley onResponse "+response.length());

                if (response != null) {
                    Logger.debugFormat(TAG, "response %s", response);
                    if (!TextUtils.isEmpty(response)) {
                        Logger.error("TESTBUG", "volley onResponse A");
                        ResponseData<T> responseData;
                        try {
                            if (parser == null) {
                                // The null-parser default and its unchecked cast work exactly as
                                // in the Callback listener. setGameStatus and the recommend-mind
                                // calls rely on this with ResultCallback<Void>.
                                responseData = (ResponseData<T>) ResponseParsers.parseResponse(response);
                            } else {
                                responseData = parser.parse(response);
                            }
                        } catch (JSONException e) {
                            // Decode failure reports code 1 and returns, so the fallback at the
                            // end cannot fire a second onError.
                            Logger.errorWithThrowable(TAG, "parse error", e);
                            callback.onError(1, "服务端错误", "");
                            return;
                        }
                        try {
                            JSONObject responseJson = JSON.parseObject(response);
                            // Same swallowed copy of the data object as in the Callback listener.
                            // If data is absent or not an object, resdata keeps the parser's
                            // value.
                            String dataStr = responseJson.getJSONObject("data").toJSONString();
                            responseData.setResdata(dataStr);
                        } catch (Exception e) {

                        }
                        try {
                            Logger.error("TESTBUG", "volley onResponse B");
                            if (responseData.isSucc()) {
                                // Unlike the Callback version, success also passes the whole
                                // ResponseData, including the resdata just filled in, so the
                                // caller can read the raw data object.
                                callback.onSuccess(responseData.exdata, responseData);
                            } else {
                                callback.onError(responseData.rescode, responseData.resmsg, responseData.resdata);
                            }
                            return;
                        } catch (JSONException e) {
                            Logger.errorWithThrowable(TAG, "parse error", e);
                        }
                    }
                }
                // Generic code-1 fallback for null or empty bodies and for JSONException in the
                // result step.
                callback.onError(1, "服务端错误", "");
            }
        };
    }

    /**
     * 发送请求（带参数）
     */
    private <T> void sendRequest(int method, String url, Map<String, String> params,
                                 Callback<T> callback, ResponseParser<T> parser) {
        // FormRequest carries the HTTP method, the URL and the form map. Method 0 is Volley's GET
        // and 1 is POST. GET callers put everything in the URL with buildUrl and pass a null map.
        FormRequest request = new FormRequest(method, url, params,
                createResponseListener(callback, parser),
                createErrorListener(callback));
        // Only queues the request; the Callback fires later from the listeners, on whichever
        // thread Volley uses for delivery.
        requestQueue.add(request);
    }
    
    /**
     * 发送请求（带参数，ResultCallback）
     */
    private <T> void sendRequestWithCallback(int method, String url, Map<String, String> params,
                                 ResultCallback<T> callback, ResponseParser<T> parser) {
        // Same construction as sendRequest, but both listeners deliver to a ResultCallback, so
        // success also receives the full ResponseData.
        FormRequest request = new FormRequest(method, url, params,
                createResponseListenerWithCallback(callback, parser),
                createErrorListenerWithCallback(callback));
        requestQueue.add(request);
    }
    
    /**
     * 构建Map参数，值为 null 的参数不加入
     */
    private Map<String, String> buildParams(String... params) {
        // Returns a fresh mutable HashMap, so callers such as getEventList, updateGroup and
        // updateUserInfo can add optional keys after building.
        Map<String, String> map = new HashMap<>();
        // Alternating keys and values as in buildUrl, but an odd count yields an empty map rather
        // than failing, so every field is silently lost.
        if (params != null && params.length % 2 == 0) {
            for (int i = 0; i < params.length / 2; i++) {
                // Null values are dropped, so a null optional string omits its key, unlike
                // buildUrl. Example: buildParams("a", "1", "b", null) gives {a=1}. A repeated key
                // keeps its last non-null value, since put overwrites.
                if (params[2 * i + 1] != null) {
                    map.put(params[2 * i], params[2 * i + 1]);
                }
            }
        }
        return map;
    }
    
    /**
     * 发送JSON POST请求
     */
    private <T> void postJsonParsed(String url, String jsonBody,
                                    Callback<T> callback,
                                    ResponseParser<T> parser) {
        // The JSON text becomes the request body. The reply is handled by the same listeners as
        // form requests, so Callback semantics match sendRequest exactly.
        JsonBodyRequest request = new JsonBodyRequest(url,
                jsonBody,
                createResponseListener(callback, parser),
                createErrorListener(callback));
        
        requestQueue.add(request);
    }
    
    /**
     * 发送Multipart POST请求（用于文件上传）
     */
    private <T> void postMultipart(String url, MultipartData data,
                                   Callback<T> callback,
                                   ResponseParser<T> parser) {
        // The 1 selects POST. MultipartData holds the text fields and files the caller added, and
        // the reply goes through the normal Callback listeners.
        MultipartStringRequest request = new MultipartStringRequest(1, url,
                data, createResponseListener(callback, parser), createErrorListener(callback));
        requestQueue.add(request);
    }
    
    /**
     * 使用 fastjson 序列化对象，关闭 WriteEnumUsingToString
     */
    public static JSONObject toJsonObject(Object obj) {
        String jsonStr;
        // Serializes through its own JSONSerializer, so WriteEnumUsingToString can be turned off
        // for this call alone while fastjson's global defaults stay as they are.
        SerializeWriter writer = new SerializeWriter();
        try {
            JSONSerializer serializer = new JSONSerializer(writer);
            // With this feature off, enum fields are not written through their toString, so enums
            // that override toString still serialize by fastjson's other enum rule.
            serializer.config(SerializerFeature.WriteEnumUsingToString, false);
            serializer.write(obj);
            jsonStr = writer.toString();
        } finally {
            // Closing in finally returns the writer's buffer even when serialization throws,
            // before jsonStr is read.
            writer.close();
        }
        
        // Round-trips through text to get a JSONObject that callers can nest or extend, as
        // updateMind does with the mind field.
        return JSON.parseObject(jsonStr);
    }
    
    // region Tribe APIs
    
    public void getTribes(int type, Callback<List<Tribal>> callback) {
        // GET with the type filter in the query; contactTribesParser decodes the reply into a list
        // of Tribal.
        String url = buildUrl(BASE_HOST + Paths.CONTACTS_TRIBES,
                "type", type + "");
        sendRequest(0, url, null, callback, ResponseParsers.contactTribesParser());
    }
    
    public void searchTribalUser(long tribeId, String mobile, Callback<User> callback) {
        // POST form with the tribe id and mobile. A null mobile is dropped by buildParams, leaving
        // only tribe_id.
        sendRequest(1, BASE_HOST + Paths.TRIBE_SEARCH_USER_LIST,
                buildParams("tribe_id", tribeId + "", "mobile", mobile),
                callback, ResponseParsers.userParser());
    }
    
    public void getTribeList(int type, long mindId, String key,
                             Callback<List<Tribal>> callback) {
        // The query is built by hand rather than with buildUrl, so a null key becomes an empty
        // key= instead of reaching URLEncoder and throwing.
        String url = null;
        try {
            url = BASE_HOST + Paths.TRIBE_LIST + "?key="
                    + (key == null ? "" : URLEncoder.encode(key, CHARSET))
                    + "&type=" + type;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // mind_id is added only for positive ids, with its own '&' after the type value. Zero or
        // negative ids leave it out.
        if (mindId > 0) {
            url += "&mind_id=" + mindId;
        }
        sendRequest(0, url, null, callback, ResponseParsers.tribeListParser());
    }
    
    public void searchTribes(String key, int pageId,
                                         Callback<Tribal.TribalList> callback) {
        // The key is URL-encoded by buildUrl and must not be null; page_id is always sent.
        String url = buildUrl(BASE_HOST + Paths.TRIBE_TRIBE_DEMONSTRATION,
                "page_id", pageId + "", "key", key);
        
        sendRequest(0, url, null, callback,
                ResponseParsers.objectParser(Tribal.TribalList.class));
    }
    
    public void getTribalDetail(long tribeId,
                             ResultCallback<Tribal> callback) {
        // Goes through sendRequestWithCallback, so the caller receives the Tribal together with
        // the full ResponseData.
        String url = buildUrl(BASE_HOST + Paths.TRIBE_VIEW,
                "tribe_id", tribeId + "");
        
        sendRequestWithCallback(0, url, null, callback, ResponseParsers.tribalParser());
    }
    
    public void updateTribal(long tribeId, String avatarUrl, String industryId,
                            String remark, String cityId, String manageUserId,
                            String contactPhone, Callback<Void> callback) {
        // buildParams drops a null tel, avatar, remark, city_id or manager_user_id, so only the
        // non-null ones among those fields reach the server.
        Map<String, String> params = buildParams(
                "tel", contactPhone,
                "id", tribeId + "",
                "industry_id", industryId + "",
                "avatar", avatarUrl,
                "remark", remark,
                "city_id", cityId,
                "manager_user_id", manageUserId
        );
        
        // Null parser: the shared default parse runs, and Callback<Void> reports only success or
        // the server's failure.
        sendRequest(1, BASE_HOST + Paths.TRIBE_UPDATE,
                params, callback, null);
    }
    
    public void getQuanxianAddUsers(long tribeId, int pageId, int userType, String key,
                                 int operType, long mindId, Callback<User.UserList> callback) {
        // POST form; the numeric values are always sent, even when 0, and only a null key is
        // dropped.
        sendRequest(1, BASE_HOST + Paths.TRIBE_USER_LIST,
                buildParams("page_id", pageId + "",
                        "key", key,
                        "user_type", userType + "",
                        "tribe_id", tribeId + "",
                        "oper_type", operType + "",
                        "mind_id", mindId + ""),
                callback, ResponseParsers.objectParser(User.UserList.class));
    }
    
    public void getMindParam(long tribeId, String imTeamId, Callback<MindParam> callback) {
        // A null imTeamId is dropped, so the request can carry only the tribe id.
        sendRequest(1, BASE_HOST + Paths.TRIBE_GET_MIND_SCORE_PARAMS,
                buildParams("tribe_id", tribeId + "", "im_team_id", imTeamId),
                callback, ResponseParsers.objectParser(MindParam.class));
    }
    
    public void setMindParam(long tribeId, int calcType, double x, double y, double z,
                                      double f, double t, Callback<ResponseData> callback) {
        // Doubles become text with Java's default formatting, so 1 is sent as "1.0" and 0.0001 as
        // "1.0E-4". The server must accept that exponent form for very small or large values.
        sendRequest(1, BASE_HOST + Paths.TRIBE_UPDATE_MIND_SCORE_PARAMS,
                buildParams("tribe_id", tribeId + "",
                        "calc_type", calcType + "",
                        "x", x + "",
                        "y", y + "",
                        "z", z + "",
                        "f", f + "",
                        "t", t + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    // endregion
    
    // region User APIs
    
    /**
     * 用户登录
     */
    public void login(String mobile, String password, Callback<User> callback) {
        // Mobile and password go in the POST form as given, and userDetailParser builds the User
        // from the reply.
        sendRequest(1, BASE_HOST + Paths.USER_LOGIN,
                buildParams("mobile", mobile, "password", password),
                callback, ResponseParsers.userDetailParser());
    }
    
    /**
     * 用户注册（multipart 格式）
     */
    public void register(String mobile, String verificationCode, String password,
                           String nickName, Callback<User> callback) {
        // Sent as multipart text fields (mobile, vcode, password, nick_name) rather than a form
        // map, and decoded with userParser instead of userDetailParser.
        MultipartData data = new MultipartData();
        data.addText("mobile", mobile);
        data.addText("vcode", verificationCode);
        data.addText("password", password);
        data.addText("nick_name", nickName);
        postMultipart(BASE_HOST + Paths.USER_REGISTER, data, callback, ResponseParsers.userParser());
    }
    
    /**
     * 重置密码
     */
    public void resetPassword(String mobile, String verificationCode, String newPassword,
                              Callback<Void> callback) {
        // Reset uses a JSON body with vcode and new_password keys, unlike the form-based
        // changeMobile and changePayPassword.
        JSONObject json = new JSONObject();
        json.put("mobile", mobile);
        json.put("vcode", verificationCode);
        json.put("new_password", newPassword);
        // Null parser, so only success or the server's failure message reaches the Callback<Void>.
        postJsonParsed(BASE_HOST + Paths.USER_RESETPASSWORD, json.toString(),
                callback, null);
    }
    
    public void getVerifyCode(String mobile, Callback<Void> callback) {
        // GET that asks the server to send a verification code to the given mobile. mobile must be
        // non-null for buildUrl.
        String url = buildUrl(BASE_HOST + Paths.VERIFYCODE, "mobile", mobile);
        sendRequest(0, url, null, callback, null);
    }
    
    public void updateUserInfo(long userId, String nickName, String firstName, String avatarUrl,
                           String gender, Long birthday, long cityId, long industryId,
                           String company, String job, String weixinId, String desc,
                           boolean privacy, boolean friendVerified, int thinkTypeVisible,
                           Callback<User> callback) {
        // Booleans travel as "1" or "0". Null text fields such as nickName, company, job or desc
        // are dropped, and the numeric ids are always sent.
        Map<String, String> params = buildParams(
                "id", userId + "",
                "nick_name", nickName,
                "first_name", firstName,
                "avatar", avatarUrl,
                "gender", gender + "",
                "city_id", cityId + "",
                "industry", industryId + "",
                "company", company,
                "job", job,
                "weixin_id", weixinId,
                "desc", desc,
                "is_privacy", privacy ? "1" : "0",
                "is_friend_verified", friendVerified ? "1" : "0",
                "is_think_type_visible", thinkTypeVisible + ""
        );
        // birthday is optional. A null Long leaves the key out; otherwise the value is formatted
        // with the yyyy-MM-dd pattern by DateFormatter before sending.
        if (birthday != null) {
            String date = DateFormatter.formatWithPattern(birthday, "yyyy-MM-dd");
            params.put("birthday", date);
        }
        
        sendRequest(1, BASE_HOST + Paths.USER_UPDATE, params, callback,
                ResponseParsers.userDetailParser());
    }
    
    public void getUserView(long userId, Callback<User> callback) {
        // GET keyed by numeric user_id, decoded with the detail parser into a full User.
        String url = buildUrl(BASE_HOST + Paths.USER_VIEW,
                "user_id", userId + "");
        
        sendRequest(0, url, null, callback, ResponseParsers.userDetailParser());
    }
    
    public void getUserByImId(String userImId, Callback<User> callback) {
        // Same endpoint as getUserView but keyed by user_im_id, so a user can be loaded from an IM
        // id alone.
        String url = buildUrl(BASE_HOST + Paths.USER_VIEW,
                "user_im_id", userImId + "");
        
        sendRequest(0, url, null, callback, ResponseParsers.userDetailParser());
    }
    
    public void updateAlbum(long albumId, String url, Enums.AlbumOperType operType,
                            Callback<Void> callback) {
        // oper_type is the AlbumOperType value: add 0, update 1, delete 2. A null url is dropped.
        sendRequest(1, BASE_HOST + Paths.USER_UPDATEALBUM,
                buildParams("id", albumId + "", "url", url,
                        "oper_type", operType.value + ""),
                callback, null);
    }
    
    public void getGamePerson(long gameId, Callback<GamePerson> callback) {
        // POST form with the game id; objectParser maps the reply to GamePerson.
        sendRequest(1, BASE_HOST + Paths.GAME_VIEW,
                buildParams("game_id", gameId + ""),
                callback, ResponseParsers.objectParser(GamePerson.class));
    }
    
    /**
     * 更换手机号
     */
    public void changeMobile(String mobile, String verificationCode, String password,
                             Callback<ResponseData> callback) {
        // POST form with the new mobile, its verification code and the account password; the reply
        // is a plain ResponseData.
        sendRequest(1, BASE_HOST + Paths.USER_CHANGEMOBILE,
                buildParams("mobile", mobile,
                        "vcode", verificationCode,
                        "password", password),
                callback, ResponseParsers.responseDataParser());
    }
    
    /**
     * 重置支付密码
     */
    public void changePayPassword(String password, String payPassword, Callback<ResponseData> callback) {
        // The first parameter goes out as password and the second as pay_password, the reverse of
        // their order in buildParams' argument list.
        sendRequest(1, BASE_HOST + Paths.USER_RESETPAYPASSWORD,
                buildParams("pay_password", payPassword,
                        "password", password),
                callback, ResponseParsers.responseDataParser());
    }
    
    /**
     * 注销账号
     */
    public void cancelAccount(ResultCallback<Void> callback) {
        // USER_CANCEL_URL already holds BASE_HOST, so only buildUrl's '?' is added. The JSON body
        // is null and the default parse is used.
        postJsonWithCallback(buildUrl(Paths.USER_CANCEL_URL), null, callback, null);
    }
    
    public void getImSessionMind(String imTeamId, String userImId, Callback<Mind> callback) {
        // POST form keyed by team and user IM ids, decoded into the Mind tied to that session.
        sendRequest(1, BASE_HOST + Paths.USER_IM_SESSION_MIND,
                buildParams("im_team_id", imTeamId, "user_im_id", userImId),
                callback, ResponseParsers.mindParser());
    }
    
    // endregion
    
    // region Group APIs
    
    public void getGroupView(long groupId, String imTeamId, Callback<Group> callback) {
        // Either identifier may be omitted. A non-positive groupId or empty imTeamId is not sent,
        // and with neither the form is empty.
        Map<String, String> params = new HashMap<>();
        if (groupId > 0) {
            params.put("group_id", groupId + "");
        }
        if (!TextUtils.isEmpty(imTeamId)) {
            params.put("im_team_id", imTeamId);
        }
        sendRequest(1, BASE_HOST + Paths.GROUP_VIEW, params, callback,
                ResponseParsers.groupParser());
    }
    
    public void updateGroup(long userId, long groupId, String name, Enums.GroupOperType operType,
                            Enums.GroupKind type, String description, String annoucement,
                            String avatarUrl, String members, String groupTags,
                            String cityId, String industryId, String imTeamId,
                            String isFreetrialAllowed, String isAuditAllowed,
                            Callback<Group> callback) {
        // operType and type are always sent through their value fields; a null imTeamId is
        // dropped.
        Map<String, String> params = buildParams(
                "user_id", userId + "",
                "oper_type", operType.value + "",
                "group_type", type.value + "",
                "im_team_id", imTeamId
        );
        // -1 marks a group with no id yet, so group_id is left out. Any other value, including 0,
        // is sent.
        if (groupId != -1) {
            params.put("group_id", groupId + "");
        }
        // Each optional text field below is sent only when non-empty, so an empty string is
        // treated the same as null and never reaches the server.
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(description)) {
            params.put("description", description);
        }
        if (!TextUtils.isEmpty(annoucement)) {
            params.put("annoucement", annoucement);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            params.put("avatar", avatarUrl);
        }
        if (!TextUtils.isEmpty(members)) {
            params.put("members", members);
        }
        if (!TextUtils.isEmpty(groupTags)) {
            params.put("group_tags", groupTags);
        }
        if (!TextUtils.isEmpty(cityId)) {
            params.put("city_id", cityId);
        }
        if (!TextUtils.isEmpty(industryId)) {
            params.put("industry", industryId);
        }
        if (!TextUtils.isEmpty(isFreetrialAllowed)) {
            params.put("is_freetrial_allowed", isFreetrialAllowed);
        }
        if (!TextUtils.isEmpty(isAuditAllowed)) {
            params.put("is_audit_allowed", isAuditAllowed);
        }
        
        // Decoded with updatedGroupParser rather than groupParser, which getGroupView and
        // createGroup use.
        sendRequest(1, BASE_HOST + Paths.GROUP_UPDATE, params, callback,
                ResponseParsers.updatedGroupParser());
    }
    
    public void clearGroup(String imTeamId, Callback<ResponseData> callback) {
        // POST form with just the IM team id; the reply is a plain ResponseData.
        sendRequest(1, BASE_HOST + Paths.GROUP_CLEAR,
                buildParams("im_team_id", imTeamId),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void dismissGroup(String imTeamId, Callback<ResponseData> callback) {
        // Same shape as clearGroup but aimed at the dismiss endpoint.
        sendRequest(1, BASE_HOST + Paths.GROUP_DISMISS,
                buildParams("im_team_id", imTeamId),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void leaveGroup(String userImId, String imTeamId, Enums.LeaveType leaveType,
                           Callback<ResponseData> callback) {
        // type is the LeaveType value: 0 for leave, 1 for kick. The same call covers a member
        // leaving and a member being removed.
        Map<String, String> params = buildParams(
                "user_im_id", userImId,
                "im_team_id", imTeamId,
                "type", leaveType.value + ""
        );
        sendRequest(1, BASE_HOST + Paths.GROUP_LEAVE, params, callback,
                ResponseParsers.responseDataParser());
    }
    
    public void joinGroup(String userImId, String imTeamId, Enums.JoinAction operType,
                          long messageId, Callback<ResponseData> callback) {
        // oper_type is the JoinAction value, from add 0 to pay 5. msg_id is always sent, even when
        // 0.
        Map<String, String> params = buildParams(
                "user_im_id", userImId,
                "im_team_id", imTeamId,
                "oper_type", operType.value + "",
                "msg_id", messageId + ""
        );
        sendRequest(1, BASE_HOST + Paths.GROUP_JOIN, params, callback,
                ResponseParsers.responseDataParser());
    }
    
    public void muteGroup(String imTeamId, String userImId, boolean mute,
                              Callback<ResponseData> callback) {
        // buildUrl throws on a null value, so a missing member id becomes an empty user_im_id
        // instead.
        if (userImId == null) {
            userImId = "";
        }
        // GET with mute as "1" or "0". imTeamId must be non-null, since it is URL-encoded too.
        String url = buildUrl(BASE_HOST + Paths.GROUP_MUTE,
                "im_team_id", imTeamId,
                "user_im_id", userImId,
                "mute", mute ? "1" : "0");
        
        sendRequest(0, url, null, callback, ResponseParsers.responseDataParser());
    }
    
    public void updateTeamMemberRole(String imTeamId, String userImId, Enums.GroupRole role,
                               Callback<Void> callback) {
        // role is sent as GroupRole.value, from normal 0 to planer 5, not as the enum name.
        sendRequest(1, BASE_HOST + Paths.GROUP_UPDATE_USER_ROLE,
                buildParams("im_team_id", imTeamId,
                        "user_im_id", userImId,
                        "role", role.value + ""),
                callback, null);
    }
    
    public void getLotusView(long userId, long mindId, String imTeamId,
                             Callback<Lotus> callback) {
        // -1 means not given for both userId and mindId; any other value, including 0, is sent.
        // imTeamId is added only when non-empty.
        Map<String, String> params = new HashMap<>();
        if (userId != -1) {
            params.put("user_id", userId + "");
        }
        if (mindId != -1) {
            params.put("mind_id", mindId + "");
        }
        if (!TextUtils.isEmpty(imTeamId)) {
            params.put("im_team_id", imTeamId);
        }
        
        sendRequest(1, BASE_HOST + Paths.GROUP_VIEWLOTUS, params,
                callback, ResponseParsers.lotusParser());
    }
    
    public void fetchLotus(long mindId, long groupId,
                            Callback<Lotus> callback) {
        // POST form with both ids always present, decoded with lotusParser like getLotusView.
        Map<String, String> params = buildParams(
                "mind_id", mindId + "",
                "group_id", groupId + ""
        );
        sendRequest(1, BASE_HOST + Paths.GROUP_CREATELOTUS, params,
                callback, ResponseParsers.lotusParser());
    }
    
    public void updateLotusMembers(int type, long mindId, String ids,
                              ResultCallback<Lotus> callback) {
        // A null ids is dropped. The result goes to a ResultCallback, decoded as Lotus by
        // objectParser rather than lotusParser.
        Map<String, String> params = buildParams(
                "type", type + "",
                "mind_id", mindId + "",
                "ids", ids
        );
        sendRequestWithCallback(1, BASE_HOST + Paths.GROUP_CREATELOTUS_V2, params,
                callback,
                ResponseParsers.objectParser(Lotus.class));
    }
    
    public void bindLotusTeam(long lotusId, String imTeamId, Callback<Void> callback) {
        // POST form linking a lotus id to an IM team id; null parser, so only success or failure
        // is reported.
        Map<String, String> params = buildParams(
                "lotus_id", lotusId + "",
                "im_team_id", imTeamId
        );
        sendRequest(1, BASE_HOST + Paths.GROUP_UPDATELOTUS, params,
                callback, null);
    }
    
    public void replyTribeApply(Enums.ApplyAction applyAction, long userId, String imTeamId,
                             String tribeId, String messageId, Callback<Void> callback) {
        // type carries the ApplyAction value: request 0, agree 1, reject 2. A null imTeamId or
        // tribeId is dropped.
        Map<String, String> params = buildParams(
                "type", applyAction.value + "",
                "user_id", userId + "",
                "im_team_id", imTeamId,
                "tribe_id", tribeId,
                "message_id", messageId + ""
        );
        sendRequest(1, BASE_HOST + Paths.GROUP_UPGRADE, params,
                callback, null);
    }
    
    public void submitCompanyInfo(String imTeamId, String companyName, String bizLicenseUrl,
                                  Callback<Void> callback) {
        // POST with all three values in the query string and a null form map. Each must be
        // non-null, because buildUrl encodes it.
        String url = buildUrl(BASE_HOST + Paths.GROUP_UPDATE_COMPANY_NAME,
                "im_team_id", imTeamId + "",
                "company_name", companyName + "",
                "biz_license_url", bizLicenseUrl
        );
        sendRequest(1, url, null, callback, null);
    }
    
    public void updateGroupAdmin(long userId, long groupId, Enums.GroupOperType operType,
                                 Enums.GroupKind type, String imTeamId, String adminPhone,
                                 Callback<Group> callback) {
        // Same endpoint and parser as updateGroup. It is marked with update_type 1 and sends only
        // the fields needed to change the admin.
        Map<String, String> params = buildParams(
                "user_id", userId + "",
                "oper_type", operType.value + "",
                "group_type", type.value + "",
                "im_team_id", imTeamId,
                "update_type", "1"
        );
        // -1 leaves group_id out; an empty adminPhone leaves admin_user_mobile out.
        if (groupId != -1) {
            params.put("group_id", groupId + "");
        }
        if (!TextUtils.isEmpty(adminPhone)) {
            params.put("admin_user_mobile", adminPhone);
        }
        
        sendRequest(1, BASE_HOST + Paths.GROUP_UPDATE, params, callback,
                ResponseParsers.updatedGroupParser());
    }
    
    public void acceptFriend(String friend, Callback<ResponseData> callback) {
        // POST form with the friend's IM id; the reply is decoded as a plain ResponseData.
        sendRequest(1, BASE_HOST + Paths.FRIEND_ACCEPT,
                buildParams("friend_im_id", friend),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void refuseFriend(String friend, Callback<ResponseData> callback) {
        // Same request shape as acceptFriend, sent to the refuse endpoint.
        sendRequest(1, BASE_HOST + Paths.FRIEND_REFUSE,
                buildParams("friend_im_id", friend),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void addFriend(String friend, String msg, int from,
                          Callback<ResponseData> callback) {
        // A null msg is sent as an empty string rather than dropped, so the msg key is always
        // present. type carries the from argument.
        sendRequest(1, BASE_HOST + Paths.FRIEND_ADD,
                buildParams("friend_im_id", friend, "msg", msg == null ? "" : msg,
                        "type", from + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void deleteFriend(String friend, Callback<ResponseData> callback) {
        // POST form with the friend's IM id, aimed at the delete endpoint.
        sendRequest(1, BASE_HOST + Paths.FRIEND_DELETE,
                buildParams("friend_im_id", friend),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void getGroupGoods(long goodsId, Callback<SaleEvent> callback) {
        // The path ends in ?id=, so the numeric id is appended directly. A number needs no URL
        // encoding.
        String url = BASE_HOST + Paths.GROUP_GOODS_VIEW + goodsId;
        sendRequest(0, url, null, callback, ResponseParsers.saleEventParser());
    }
    
    public void getEventList(String auditStatus, String status, int pageId,
                             boolean isMine, SaleEventEnums.UserRole role,
                             boolean isSearch, String keyword, String userId,
                             Callback<Event.EventList> callback) {
        // Status lists arrive comma-joined, and one trailing comma is removed, so "1,2," becomes
        // "1,2". Both strings must be non-null, since endsWith is called on them.
        if (auditStatus.endsWith(",")) {
            auditStatus = auditStatus.substring(0, auditStatus.length() - 1);
        }
        if (status.endsWith(",")) {
            status = status.substring(0, status.length() - 1);
        }
        // user_role is the enum's ordinal, not a stored value, so reordering UserRole changes what
        // is sent. A null role sends an empty string, which buildParams keeps.
        Map<String, String> params = buildParams(
                "audit_status", auditStatus,
                "event_status", status,
                "page_id", pageId + "",
                "is_my_list", isMine ? "1" : "0",
                "user_role", role != null ? role.ordinal() + "" : "",
                "is_search", isSearch ? "1" : "0",
                "user_id", userId
        );
        // key is sent only for searches; a keyword passed without isSearch is ignored.
        if (isSearch && keyword != null) {
            params.put("key", keyword);
        }
        
        sendRequest(1, BASE_HOST + Paths.EVENT_LIST, params, callback,
                ResponseParsers.eventListParser());
    }
    
    public void approveGroupGoodsApply(long goodsId, long messageId,
                                       boolean approve, String remark,
                                       Callback<ResponseData> callback) {
        // status 2 approves and 3 rejects. remark must be non-null, because buildUrl encodes it.
        String url = buildUrl(BASE_HOST + Paths.GROUP_GOODS_APPROVE,
                "id", goodsId + "",
                "message_id", messageId + "",
                "status", approve ? "2" : "3",
                "remark", remark
        );
        sendRequest(0, url, null, callback, ResponseParsers.responseDataParser());
    }
    
    public void markMessageRead(long messageId, Callback<Void> callback) {
        // Uses the camelCase key messageId, unlike the message_id key used by the other message
        // calls.
        sendRequest(0, buildUrl(BASE_HOST + Paths.MESSAGE_VIEW,
                        "messageId", messageId + ""),
                null, callback, null);
    }
    
    public void deleteMessages(Enums.DeleteMode delMode, long messageId,
                              Callback<ResponseData> callback) {
        // oper_type is the DeleteMode value: clear 0, delete 1.
        String url = buildUrl(BASE_HOST + Paths.MESSAGE_REMOVE,
                "oper_type", delMode.value + "");
        // Only delete mode sends a message id; in clear mode the messageId argument is ignored.
        if (delMode == Enums.DeleteMode.delete) {
            url += "&message_id=" + messageId;
        }
        
        sendRequest(0, url, null, callback, ResponseParsers.responseDataParser());
    }
    
    public void loadMessages(Enums.MessageType msgType, int pageId, long fromUserId,
                               Callback<Message.MessageList> callback) {
        // biz_type is MessageType.value, not its ordinal. Goods (4) is declared before Other (3),
        // so the two would differ.
        String url = buildUrl(BASE_HOST + Paths.MESSAGE_LIST,
                "biz_type", msgType.value + "",
                "page_id", pageId + "");
        // buildUrl's result already ends with '&', so the filter is appended with no separator,
        // for example ...page_id=1&user_id=7. A non-positive id leaves it out.
        if (fromUserId > 0) {
            url += "user_id=" + fromUserId;
        }
        
        sendRequest(0, url, null, callback, ResponseParsers.messageListParser());
    }
    
    public void search(String keyword, long tribeId,
                               Callback<List<SearchResult>> callback) {
        String url;
        // A positive tribeId switches to a tribe lookup with oper=qr and ignores keyword.
        // Otherwise keyword is sent and must be non-null for buildUrl.
        if (tribeId > 0) {
            url = buildUrl(BASE_HOST + Paths.CONTACTS_SEARCH,
                    "tribe_id", tribeId + "", "oper", "qr");
        } else {
            url = buildUrl(BASE_HOST + Paths.CONTACTS_SEARCH,
                    "keyword", keyword);
        }
        
        sendRequest(0, url, null, callback, ResponseParsers.searchResultListParser());
    }
    
    public void getContactsList(long userId, Callback<ContactsList> callback) {
        // GET by user id, decoded by contactsListParser into a ContactsList.
        String url = buildUrl(BASE_HOST + Paths.CONTACTS_LIST,
                "user_id", userId + "");
        
        sendRequest(0, url, null, callback, ResponseParsers.contactsListParser());
    }
    
    public void getMyGroupList(int type, boolean companyGroups, long mindId,
                               Callback<List<Group>> callback) {
        // GET where companyGroups travels as "1" or "0"; mind_id is always sent, even 0.
        String url = buildUrl(BASE_HOST + Paths.GROUP_MY_LIST,
                "type", type + "",
                "is_company_groups", companyGroups ? "1" : "0",
                "mind_id", mindId + ""
        );
        sendRequest(0, url, null, callback, ResponseParsers.groupListParser());
    }
    
    public void getMyGroups(int type, Callback<List<Group>> callback) {
        // Shortcut for getMyGroupList with company groups off and mind id 0.
        getMyGroupList(type, false, 0L, callback);
    }
    
    public void searchTeamMembers(String imTeamId, int type, String keyword,
                                   Callback<List<User>> callback) {
        // POST form; a null keyword is dropped, while type is always sent.
        sendRequest(1, BASE_HOST + Paths.GROUP_COMPANY_USER_LIST,
                buildParams("im_team_id", imTeamId,
                        "type", type + "",
                        "key", keyword),
                callback, ResponseParsers.userListParser());
    }
    
    public void createGroup(String groupName, long tribeId, String mobile, String groupType,
                            Callback<Group> callback) {
        // POST form; groupType is sent as given text, and a null mobile or groupType is dropped.
        sendRequest(1, BASE_HOST + Paths.GROUP_CREATE,
                buildParams("group_name", groupName,
                        "tribe_id", tribeId + "",
                        "mobile", mobile,
                        "group_type", groupType),
                callback, ResponseParsers.groupParser());
    }
    
    public void receiveRedPacket(String qrId, String imTeamId, Callback<ResponseData> callback) {
        // Posts the QR id and team id to the QR-join endpoint, decoded by qrJoinParser into a
        // ResponseData.
        sendRequest(1, BASE_HOST + Paths.GROUP_QRJOIN,
                buildParams("qr_id", qrId + "", "im_team_id", imTeamId),
                callback, ResponseParsers.qrJoinParser());
    }
    
    public void setGameStatus(String imTeamId, int operType, ResultCallback<Void> callback) {
        // POST form whose result goes to a ResultCallback<Void> through the default parse.
        sendRequestWithCallback(1, BASE_HOST + Paths.GROUP_SET_GAME_STATUS,
                buildParams("im_team_id", imTeamId + "", "oper_type", operType + ""),
                callback, null);
    }
    
    public void updateGameSettings(String imTeamId, int usersPerRound, double feePerRound,
                                   int treasureBuryable, Callback<Void> callback) {
        // feePerRound uses Double's default text, so 2.5 becomes "2.5" and 2 becomes "2.0".
        // treasureBuryable is sent as an int.
        sendRequest(1, BASE_HOST + Paths.GROUP_UPDATE_GAME_SETTINGS,
                buildParams("im_team_id", imTeamId + "",
                        "users_per_round", usersPerRound + "",
                        "fee_per_round", feePerRound + "",
                        "is_treasure_buryable", treasureBuryable + ""),
                callback, null);
    }
    
    public void renewUnionPay(String imTeamId, ResultCallback<Void> callback) {
        // GET whose path ends in ?im_team_id=, so the raw team id is appended with no URL
        // encoding.
        sendRequestWithCallback(0, BASE_HOST + Paths.GROUP_FINISH_USER_TIP + imTeamId,
                null, callback, null);
    }
    
    public void getContactGroupList(String key, Callback<MyGroupList> callback) {
        // GET whose key must be non-null, since buildUrl encodes it.
        sendRequest(0, buildUrl(BASE_HOST + Paths.CONTACTS_MY_GROUP_LIST, "key", key),
                null, callback, ResponseParsers.objectParser(MyGroupList.class));
    }
    
    public void report(String content, int type, String bizId, Callback<ResponseData> callback) {
        // POST form; a null content or bizId is dropped, while type is always sent.
        sendRequest(1, BASE_HOST + Paths.HELP_REPORT,
                buildParams("content", content, "type", type + "", "biz_id", bizId),
                callback, ResponseParsers.responseDataParser());
    }
    
    // endregion
    
    // region File & Gallery APIs
    
    public void uploadFile(String filePath, Callback<String> callback) {
        // The file is always sent under the part name avatar, whatever it holds, and
        // uploadUrlParser turns the reply into a String result.
        MultipartData data = new MultipartData();
        data.addFile("avatar", new File(filePath));
        postMultipart(BASE_HOST + Paths.FILE_UPLOAD, data, callback,
                ResponseParsers.uploadUrlParser());
    }
    
    public void requestFileList(int pageId, String title, long mindId,
                              boolean relatedMind, Callback<SSFile.SSFileList> callback) {
        // POST with every value in the query string and a null form map. relatedMind travels as
        // "1" or "0".
        sendRequest(1, buildUrl(BASE_HOST + Paths.FILE_MYLIST,
                        "page_id", pageId + "",
                        "name", title + "",
                        "mind_id", mindId + "",
                        "is_related", relatedMind ? "1" : "0"),
                null, callback, ResponseParsers.fileListParser());
    }
    
    public void getTukuList(int pageId, long userId, Callback<SSFile.SSFileList> callback) {
        // GET paging one user's gallery, decoded with the same file list parser as
        // requestFileList.
        sendRequest(0, buildUrl(BASE_HOST + Paths.GALLERY_LIST,
                        "page_id", pageId + "",
                        "user_id", userId + ""),
                null, callback, ResponseParsers.fileListParser());
    }
    
    public void addTukuImage(String url, Callback<Void> callback) {
        // POST with the file address in the query string; url must be non-null for buildUrl.
        sendRequest(1, buildUrl(BASE_HOST + Paths.GALLERY_SAVE,
                        "file_url", url),
                null, callback, null);
    }
    
    public void deleteFile(long fileId, Callback<Void> callback) {
        // POST with the id in the query string and no form map.
        sendRequest(1, buildUrl(BASE_HOST + Paths.GALLERY_DELETE,
                        "file_id", fileId + ""),
                null, callback, null);
    }
    
    public void grantTuku(long fileId, long userId, Callback<Void> callback) {
        // POST granting one user access to one file, with both ids in the query string.
        String url = buildUrl(BASE_HOST + Paths.GALLERY_PRIVILEDGE_ADD,
                "file_id", fileId + "",
                "user_id", userId + "");
        sendRequest(1, url, null, callback, null);
    }
    
    public void revokeFileAuthorization(long fileId, long userId,
                                       Callback<Void> callback) {
        // Same shape as grantTuku, aimed at the remove endpoint.
        String url = buildUrl(BASE_HOST + Paths.GALLERY_PRIVILEDGE_REMOVE,
                "file_id", fileId + "",
                "user_id", userId + "");
        sendRequest(1, url, null, callback, null);
    }
    
    public void getTukuGrantedUsers(int pageId, long fileId,
                                        Callback<User.UserList> callback) {
        // GET of one page of users granted a file, decoded with userPageParser.
        sendRequest(0, buildUrl(BASE_HOST + Paths.GALLERY_PRIVILEDGE_LIST,
                        "page_id", pageId + "",
                        "file_id", fileId + ""),
                null, callback, ResponseParsers.userPageParser());
    }
    
    // endregion
    
    // region Mind APIs
    
    public void getMindView(long mindId, Callback<Mind> callback) {
        // GET by mind id, decoded with mindParser.
        sendRequest(0, buildUrl(BASE_HOST + Paths.MIND_VIEW,
                        "mind_id", mindId + ""),
                null, callback, ResponseParsers.mindParser());
    }
    
    public void getMindView(long mindId, long publishId, Callback<Mind> callback) {
        // Overload that also sends mind_publish_id, for loading one published version of a mind.
        sendRequest(0, buildUrl(BASE_HOST + Paths.MIND_VIEW,
                        "mind_id", mindId + "",
                        "mind_publish_id", publishId + ""),
                null, callback, ResponseParsers.mindParser());
    }
    
    public void updateMind(long userId, Enums.MindOperType type, Mind mind,
                           Callback<Mind> callback) {
        // The body is built by hand: the mind is serialized with toJsonObject and nested under
        // mind, next to user_id and the MindOperType value.
        JSONObject json = new JSONObject();
        json.put("user_id", userId);
        json.put("type", type.value);
        JSONObject mindJson = toJsonObject(mind);
        json.put("mind", mindJson);
        // The team list goes at the top level only when non-empty. mind must be non-null, because
        // its field is read here and it is serialized above.
        if (!TextUtils.isEmpty(mind.publish_to_team_list)) {
            json.put("publish_to_team_list", mind.publish_to_team_list);
        }
        
        postJsonParsed(BASE_HOST + Paths.MIND_UPDATE, json.toString(),
                callback, ResponseParsers.mindUpdateParser());
    }
    
    public void updateMind(long userId, Enums.MindOperType type, Mind mind,
                           ResultCallback<Mind> callback) {
        JSONObject json = new JSONObject();
        json.put("user_id", userId);
        json.put("type", type.value);
        JSONObject mindJson = toJsonObject(mind);
        json.put("mind", mindJson);
        if (!TextUtils.isEmpty(mind.publish_to_team_list)) {
            json.put("publish_to_team_list", mind.publish_to_team_list);
        }
        
        // Same body as the Callback overload. Only the sender differs, delivering the parsed Mind
        // and full ResponseData to a ResultCallback.
        postJsonWithCallback(BASE_HOST + Paths.MIND_UPDATE, json.toString(),
                callback, ResponseParsers.mindUpdateParser());
    }
    
    public void getMindList(int pageId, Enums.MindListType type, long userId,
                            Mind mind, int searchType, Callback<List<Mind>> callback) {
        // page_id is put as a string, while user_id and search_type stay numeric in the JSON.
        JSONObject json = new JSONObject();
        json.put("page_id", pageId + "");
        json.put("type", type.value);
        json.put("user_id", userId);
        json.put("search_type", searchType);
        
        // The optional filter uses JSON.toJSON, not toJsonObject, so fastjson's default enum
        // handling applies here rather than the serializer set up there.
        if (mind != null) {
            json.put("mind", JSON.toJSON(mind));
        }
        
        postJsonParsed(BASE_HOST + Paths.MIND_LIST, json.toString(),
                callback, ResponseParsers.mindListParser());
        // Runs right after queuing, before the response arrives.
        Logger.error("TESTBUG", "mindList request finish");
    }
    
    public void operateMind(long userId, long mindId, Enums.MindActionType type,
                            String comment, long replyId, Callback<Void> voidCallback) {
        // The mind is sent as an object holding just its id, nested like the full mind in
        // updateMind.
        JSONObject json = new JSONObject();
        json.put("user_id", userId);
        JSONObject mindJson = new JSONObject();
        mindJson.put("id", mindId);
        json.put("mind", mindJson);
        json.put("type", type.value);
        
        // A comment block is attached only for the comment action with non-empty text. For other
        // actions, comment and replyId are ignored.
        if (type == Enums.MindActionType.comment && !TextUtils.isEmpty(comment)) {
            JSONObject commentJson = new JSONObject();
            commentJson.put("content", comment);
            // reply_id is included for any value of 0 or more; a negative replyId leaves it out.
            if (replyId >= 0) {
                commentJson.put("reply_id", replyId);
            }
            json.put("comment", commentJson);
        }
        
        // JSON body; null parser, so the Callback<Void> learns only success or failure.
        postJsonParsed(BASE_HOST + Paths.MIND_OPERATE, json.toString(),
                voidCallback, null);
    }
    
    public void getHotMinds(Callback<List<Mind>> callback) {
        // GET with no parameters, decoded into a list by mindListParser.
        sendRequest(0, BASE_HOST + Paths.MIND_HOT, null, callback,
                ResponseParsers.mindListParser());
    }
    
    public void setMindDecision(long mindId, int type, Callback<ResponseData> callback) {
        // POST form; type is sent as a plain int.
        sendRequest(1, BASE_HOST + Paths.MIND_SETDECISIONTYPE,
                buildParams("mind_id", mindId + "", "type", type + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void setMindSpecialReward(long mindId, int type, Callback<ResponseData> callback) {
        // Same shape as setMindDecision, aimed at the reward endpoint.
        sendRequest(1, BASE_HOST + Paths.MIND_SETREWARD,
                buildParams("mind_id", mindId + "", "type", type + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void addQuanxianUsers(long mindId, String userIds, long tribeId,
                                  int userType, Callback<ResponseData> callback) {
        // userIds is a pre-joined list sent as one user_id_list value; the other values are always
        // sent.
        sendRequest(1, BASE_HOST + Paths.MIND_SETPRIVILEGES,
                buildParams("tribe_id", tribeId + "",
                        "user_id_list", userIds + "",
                        "mind_id", mindId + "",
                        "user_type", userType + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void payMind(String password, int bizType, long mindId,
                        Callback<ResponseData> callback) {
        // POST form with the password, business type and mind id; a null password is dropped.
        sendRequest(1, BASE_HOST + Paths.MIND_PAY, buildParams(
                "password", password,
                "biz_type", bizType + "",
                "mind_id", mindId + ""
        ), callback, ResponseParsers.responseDataParser());
    }
    
    public void reportInfringement(int tortType, String userOrMindId, long mindId, String reason,
                         Callback<ResponseData> callback) {
        // userOrMindId goes out as mind_id, and mindId as tort_mind_id. The parameter names do not
        // match the keys.
        sendRequest(1, BASE_HOST + Paths.MIND_TORT,
                buildParams("type", tortType + "",
                        "mind_id", userOrMindId + "",
                        "tort_mind_id", mindId + "",
                        "remark", reason),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void confirmMindRight(int operType, long mindId, long msgId, String reason,
                          Callback<ResponseData> callback) {
        // operType is sent as status and mindId as mind_publish_id. A null reason is dropped.
        sendRequest(1, BASE_HOST + Paths.MIND_RIGHT,
                buildParams("status", operType + "",
                        "mind_publish_id", mindId + "",
                        "message_id", msgId + "",
                        "remark", reason),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void freezeMind(long mindId, long tribeId,
                           Callback<ResponseData> callback) {
        // POST form with both ids always present.
        sendRequest(1, BASE_HOST + Paths.MIND_FREEZE,
                buildParams("mind_id", mindId + "",
                        "tribe_id", tribeId + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void bindMindGroup(long mindId, long groupId, ResultCallback<Void> callback) {
        // Both ids go in the query string of a POST with a null form map, and the answer goes to a
        // ResultCallback.
        String url = buildUrl(BASE_HOST + Paths.MIND_CHANGE_BINDED_GROUP,
                "mind_id", mindId + "",
                "group_id", groupId + ""
        );
        sendRequestWithCallback(1, url, null,
                callback, null);
    }
    
    public void queryMindList(int pageId, int userType, long tribeId,
                                   String imTeamId, String keyword, int scope,
                                   int mindType, String startDate, String endDate,
                                   int type, Callback<Mind.MindList> callback) {
        // A null imTeamId, keyword, startDate or endDate is dropped, while every numeric filter is
        // always sent.
        sendRequest(1, BASE_HOST + Paths.MIND_COMPANY_MIND_LIST,
                buildParams("page_id", pageId + "",
                        "tribe_id", tribeId + "",
                        "im_team_id", imTeamId,
                        "key", keyword,
                        "scope", scope + "",
                        "mind_type", mindType + "",
                        "start_date", startDate,
                        "end_date", endDate,
                        "user_type", userType + "",
                        "type", type + ""),
                callback, ResponseParsers.companyMindListParser());
    }
    
    public void saveFiles(long mindId, String fileIds,
                             Callback<ResponseData> callback) {
        // POST with a null form map; fileIds must be non-null, since buildUrl encodes it.
        sendRequest(1, buildUrl(BASE_HOST + Paths.MIND_ADDFILES,
                        "mind_id", mindId + "",
                        "file_id_list", fileIds),
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void createSjhShare(long mindId, String speaker, String subject, String startTime,
                                 String endTime, String provinceId, String cityId, String address,
                                 String remark, Callback<Long> callback) {
        // A null text field is dropped, and the reply is decoded as a Long by objectParser.
        sendRequest(1, BASE_HOST + Paths.MIND_SPECIALSHARE,
                buildParams("mind_id", mindId + "",
                        "speaker", speaker,
                        "subject", subject,
                        "start_time", startTime,
                        "end_time", endTime,
                        "province_id", provinceId,
                        "city_id", cityId,
                        "address", address,
                        "remark", remark),
                callback, ResponseParsers.objectParser(Long.class));
    }
    
    // endregion
    
    // region Mind Relation APIs
    
    public void confirmRelation(long motherMindId, long sonMindId,
                                     Callback<ResponseData> callback) {
        // Links a parent mind and a child mind. Both ids are always sent.
        sendRequest(1, BASE_HOST + Paths.MIND_RELATION_CORELATE,
                buildParams("mother_mind_id", motherMindId + "",
                        "son_mind_id", sonMindId + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void cancelRelation(long motherMindId, long sonMindId,
                                   Callback<ResponseData> callback) {
        // Same keys as confirmRelation, aimed at the delete endpoint.
        sendRequest(1, BASE_HOST + Paths.MIND_RELATION_DELETE,
                buildParams("mother_mind_id", motherMindId + "",
                        "son_mind_id", sonMindId + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void getMindRelationView(long motherMindId, long sonMindId, int isEdit,
                                    Callback<MindRelation> callback) {
        // isEdit travels as an int in is_edit_view.
        sendRequest(1, BASE_HOST + Paths.MIND_RELATION_VIEW,
                buildParams("mother_mind_id", motherMindId + "",
                        "son_mind_id", sonMindId + "",
                        "is_edit_view", isEdit + ""),
                callback, ResponseParsers.objectParser(MindRelation.class));
    }
    
    public void updateRelation(MindRelation relation,
                                   Callback<ResponseData> callback) {
        // Serialized with JSON.toJSON and cast to JSONObject, which requires the relation to
        // convert to an object rather than an array or primitive.
        postJsonParsed(BASE_HOST + Paths.MIND_RELATION_UPDATE,
                ((JSONObject) JSON.toJSON(relation)).toString(),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void getLatestMindRelation(long mindId,
                                      Callback<MindRelation> callback) {
        // POST form with the mind id, decoded as MindRelation.
        sendRequest(1, BASE_HOST + Paths.MIND_RELATION_VIEW_LATEST,
                buildParams("mind_id", mindId + ""),
                callback, ResponseParsers.objectParser(MindRelation.class));
    }
    
    public void getMindRelationList(int pageId, long mindId, int type, String key,
                                    int motherMind, Callback<PageResult<Mind>> callback) {
        // motherMind is sent as mind_as_mother; pageResultParser wraps the Mind items in a
        // PageResult.
        sendRequest(1, BASE_HOST + Paths.MIND_RELATION_LIST,
                buildParams("page_id", pageId + "",
                        "mind_id", mindId + "",
                        "type", type + "",
                        "key", key + "",
                        "mind_as_mother", motherMind + ""),
                callback, ResponseParsers.pageResultParser(Mind.class));
    }
    
    // endregion
    
    // region Statistics APIs
    
    public void getGroupMindStatistics(int pageId, int type, String groupName, long tribeId,
                                       String date, int isTrial,
                                       Callback<Group.GroupMindStatistics> callback) {
        // POST form; a null groupName or date is dropped.
        sendRequest(1, BASE_HOST + Paths.TRIBE_GROUP_MIND_STATISTICS,
                buildParams("page_id", pageId + "",
                        "group_type", type + "",
                        "group_name", groupName,
                        "tribe_id", tribeId + "",
                        "date", date,
                        "is_trial", isTrial + ""),
                callback, ResponseParsers.objectParser(Group.GroupMindStatistics.class));
    }
    
    public void getUserMindStatistics(int pageId, String key, int role, int type,
                                      String date, String imTeamId, int isTrial, long tribeId,
                                      Callback<User.UserMindStatistics> callback) {
        // role is sent as user_type and type as mind_type; a null key or date is dropped.
        sendRequest(1, BASE_HOST + Paths.TRIBE_USER_MIND_STATISTICS,
                buildParams("page_id", pageId + "",
                        "key", key,
                        "user_type", role + "",
                        "mind_type", type + "",
                        "im_team_id", imTeamId + "",
                        "date", date,
                        "is_trial", isTrial + "",
                        "tribe_id", tribeId + ""),
                callback, ResponseParsers.objectParser(User.UserMindStatistics.class));
    }
    
    // endregion
    
    // region Tribe Register APIs
    
    public void queryRegistered(int subType, ResultCallback<Boolean> callback) {
        // subType is appended to a path ending in ?sub_type=, and the reply is decoded as a
        // Boolean.
        String url = BASE_HOST + Paths.TRIBE_REGISTER_CHECK_HISTORY_EXISTS + subType;
        sendRequestWithCallback(0, url, null, callback,
                ResponseParsers.objectParser(Boolean.class));
    }
    
    public void loadTribalHistory(String type, int page,
                                        ResultCallback<Tribal.TribalList> callback) {
        // GET; type must be non-null, since buildUrl encodes it.
        String url = buildUrl(BASE_HOST + Paths.TRIBE_REGISTER_HISTORY_LIST,
                "type", type,
                "page", page + "");
        
        sendRequestWithCallback(0, url, null, callback,
                ResponseParsers.objectParser(Tribal.TribalList.class));
    }
    
    public void editTribeBasicInfo(Tribal tribal,
                                   ResultCallback<Tribal> callback) {
        // Serialized with toJsonObject, so enum fields follow the serializer set up there.
        postJsonWithCallback(BASE_HOST + Paths.TRIBE_REGISTER_EDIT_BASIC_INFO,
                toJsonObject(tribal).toString(),
                callback, ResponseParsers.objectParser(Tribal.class));
    }
    
    public void submitTribeName(String id, String name, String type,
                               ResultCallback<Void> callback) {
        // All three string values must be non-null, since buildUrl encodes each of them.
        String url = buildUrl(BASE_HOST + Paths.TRIBE_REGISTER_CHECK_NAME,
                "id", id,
                "name", name,
                "sub_type", type
        );
        sendRequestWithCallback(0, url, null, callback, null);
    }
    
    public void getTribeRegPayInfo(ResultCallback<TribeRegPay> callback) {
        // GET with no parameters, decoded as TribeRegPay.
        sendRequestWithCallback(0, BASE_HOST + Paths.TRIBE_REGISTER_PRE_PAY,
                null, callback, ResponseParsers.objectParser(TribeRegPay.class));
    }
    
    public void getTribalPayInfo(long tribeId,
                                            ResultCallback<RmbPayInfo> callback) {
        // GET keyed by tribe id, decoded as RmbPayInfo.
        sendRequestWithCallback(0, buildUrl(BASE_HOST + Paths.TRIBE_NEED_PAY_WHEN_CREATE_GROUP,
                        "tribe_id", tribeId + ""),
                null, callback, ResponseParsers.objectParser(RmbPayInfo.class));
    }
    
    // endregion
    
    // region Tribe Privileges APIs
    
    public void getQuanxianUsers(long tribeId, int pageId, int operType, long mindId,
                                       Callback<User.UserList> callback) {
        // POST form with every numeric value always sent.
        sendRequest(1, BASE_HOST + Paths.TRIBE_PRIVILEGES_LIST,
                buildParams("tribe_id", tribeId + "",
                        "page_id", pageId + "",
                        "oper_type", operType + "",
                        "mind_id", mindId + ""),
                callback, ResponseParsers.objectParser(User.UserList.class));
    }
    
    public void getGroupsPage(long tribeId, long userId, int pageId,
                                      Callback<PageResult<Group>> callback) {
        // POST form; pageResultParser wraps the Group items in a PageResult.
        sendRequest(1, BASE_HOST + Paths.TRIBE_PRIVILEGES_VIEW,
                buildParams("tribe_id", tribeId + "",
                        "user_id", userId + "",
                        "page_id", pageId + ""),
                callback, ResponseParsers.pageResultParser(Group.class));
    }
    
    public void saveGroupPermission(long tribeId, long userId, String groupIdList,
                                      Callback<ResponseData> callback) {
        // groupIdList is a pre-joined list sent as one value.
        sendRequest(1, BASE_HOST + Paths.TRIBE_PRIVILEGES_UPDATE,
                buildParams("tribe_id", tribeId + "",
                        "user_id", userId + "",
                        "group_id_list", groupIdList + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void deleteQuanxianUser(long tribeId, long userId,
                                      Callback<ResponseData> callback) {
        // POST form with both ids.
        sendRequest(1, BASE_HOST + Paths.TRIBE_PRIVILEGES_DELETE,
                buildParams("tribe_id", tribeId + "",
                        "user_id", userId + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    // endregion
    
    // region Game APIs
    
    public void getGameList(int pageId, String keyword, Callback<Game.GameList> callback) {
        // POST form; a null keyword is dropped.
        sendRequest(1, BASE_HOST + Paths.GAME_LIST,
                buildParams("page_id", pageId + "", "key", keyword),
                callback, ResponseParsers.objectParser(Game.GameList.class));
    }
    
    public void getGameInfo(Callback<GameInfo> callback) {
        // GET with no parameters, decoded as GameInfo.
        sendRequest(0, BASE_HOST + Paths.GAME_MY_INFO, null,
                callback, ResponseParsers.objectParser(GameInfo.class));
    }
    
    public void saveGameAd(long adId, long gameId, long userId, double money, String title,
                          String type, long businessId, double limitMoney,
                          Callback<Void> callback) {
        // An adId of 0 sends an empty game_ad_id. buildParams keeps it, because it drops only null
        // values.
        sendRequest(1, BASE_HOST + Paths.GAME_SET_AD,
                buildParams("game_ad_id", adId == 0 ? "" : adId + "",
                        "game_id", gameId + "",
                        "user_id", userId + "",
                        "total_money", money + "",
                        "title", title,
                        "type", type + "",
                        "business_id", businessId + "",
                        "limit_money_per_user", limitMoney + ""),
                callback, null);
    }
    
    public void getSpecialMindList(String keyword, String selectType, String sortType,
                                   String gameId, Callback<List<SJHMind>> callback) {
        // POST form; each null filter is dropped, and listParser decodes SJHMind items.
        sendRequest(1, BASE_HOST + Paths.GAME_SPECIAL_MIND_LIST,
                buildParams("key", keyword,
                        "select_type", selectType,
                        "sort_type", sortType,
                        "game_id", gameId),
                callback, ResponseParsers.listParser(SJHMind.class));
    }
    
    public void claimRedPacket(String gameId, String thinkType, Callback<RedPackets> callback) {
        // Uses the camelCase key gameId here, not game_id.
        sendRequest(1, BASE_HOST + Paths.GAME_DIG_TREASURE,
                buildParams("gameId", gameId, "think_type", thinkType),
                callback, ResponseParsers.objectParser(RedPackets.class));
    }
    
    public void addTreasure(String unitPrice, String specialMindId, String gameIds, String count,
                             String thinkTypes, Callback<Void> callback) {
        // All values are sent as given text; null ones are dropped.
        sendRequest(1, BASE_HOST + Paths.GAME_HIDE_TREASURE,
                buildParams("unit_price", unitPrice,
                        "special_mind_id", specialMindId,
                        "game_ids", gameIds,
                        "count", count,
                        "think_types", thinkTypes),
                callback, null);
    }
    
    public void getHomeIndex(boolean fromIndex, Callback<HomeIndexData> callback) {
        // The from=index flag is added by hand. Without it the URL has no query at all.
        String url = BASE_HOST + Paths.HOME_INDEX;
        if (fromIndex) {
            url += "?from=index";
        }
        sendRequest(0, url, null, callback, ResponseParsers.objectParser(HomeIndexData.class));
    }
    
    public void getGameStatus(long id, Callback<Integer> callback) {
        // Query key is gameId here, while getReservedInfo and cancelBaochang use game_id.
        String url = BASE_HOST + Paths.GAME_CHECK_IS_RESERVED + "?gameId=" + id;
        sendRequest(0, url, null, callback, ResponseParsers.objectParser(Integer.class));
    }
    
    public void getReservedInfo(long id, Callback<Baochang> callback) {
        String url = BASE_HOST + Paths.GAME_GET_RESERVED_INFO + "?game_id=" + id;
        // GET decoded as Baochang.
        sendRequest(0, url, null, callback, ResponseParsers.objectParser(Baochang.class));
    }
    
    public void saveBaochang(Baochang info, Callback<Void> callback) {
        // Serialized with toJsonObject and posted as JSON.
        postJsonParsed(BASE_HOST + Paths.GAME_SET_RESERVED_INFO,
                toJsonObject(info).toString(), callback, null);
    }
    
    public void cancelBaochang(long id, Callback<Void> callback) {
        String url = BASE_HOST + Paths.GAME_CANCEL_RESERVED_INFO + "?game_id=" + id;
        // GET with game_id appended by hand; null parser.
        sendRequest(0, url, null, callback, null);
    }
    
    public void agreeGameRule(Callback<Void> callback) {
        // POST with no form map and the default parse.
        sendRequest(1, BASE_HOST + Paths.GAME_READRULE, null, callback, null);
    }
    
    // endregion
    
    // region Exam APIs
    
    public void getExamGroupList(Callback<List<ExamGroup>> callback) {
        // GET with no parameters, decoded by listParser.
        sendRequest(0, BASE_HOST + Paths.EXAM_GROUP_LIST, null, callback,
                ResponseParsers.listParser(ExamGroup.class));
    }
    
    public void getQuestion(long groupId, long questionId, int type,
                            Callback<Question> callback) {
        // 0 for either id sends an empty value instead of the number, so the server sees the key
        // with no id.
        sendRequest(1, BASE_HOST + Paths.EXAM_QUESTION,
                buildParams("group_id", groupId == 0 ? "" : groupId + "",
                        "question_id", questionId == 0 ? "" : questionId + "",
                        "type", type + ""),
                callback, ResponseParsers.objectParser(Question.class));
    }
    
    public void finishExam(long groupId, long questionId, long answerId,
                           Callback<Sixing> callback) {
        // All ids are sent as numbers, even 0, unlike getQuestion.
        sendRequest(1, BASE_HOST + Paths.EXAM_SUBMIT,
                buildParams("group_id", groupId + "",
                        "answer_id", answerId + "",
                        "question_id", questionId + ""),
                callback, ResponseParsers.objectParser(Sixing.class));
    }
    
    public void submitAnswer(long questionId, String answerId, long gameId,
                             Callback<AnswerResult> callback) {
        // answerId is already a string; 0 question or game ids go out as empty values.
        sendRequest(1, BASE_HOST + Paths.EXAM_ANSWER,
                buildParams("answer_id", answerId + "",
                        "question_id", questionId == 0 ? "" : questionId + "",
                        "game_id", gameId != 0 ? gameId + "" : ""),
                callback, ResponseParsers.objectParser(AnswerResult.class));
    }
    
    // endregion
    
    // region Transaction APIs
    
    public void getTransactionList(int pageId, boolean isYear, int bizType, String dateTime,
                                   boolean isMonth, Callback<TransactionList> callback) {
        // Booleans go out as "true" or "false", not 1 or 0. dateTime must be non-null for
        // buildUrl.
        sendRequest(0, buildUrl(BASE_HOST + Paths.USER_TRANSACTIONLIST,
                        "biz_type", bizType + "",
                        "date_time", dateTime,
                        "page_id", pageId + "",
                        "is_year", isYear + "",
                        "is_month", isMonth + ""),
                null, callback, ResponseParsers.transactionListParser());
    }
    
    public void getTransaction(long transactionId, Callback<Transaction> callback) {
        // POST with the id in the query string and no form map.
        sendRequest(1, buildUrl(BASE_HOST + Paths.USER_TRANSACTIONDETAIL,
                        "id", transactionId + ""),
                null, callback, ResponseParsers.transactionParser());
    }
    
    public void createWechatOrder(String bizType, String bizTypeName, String imTeamId, long msgId,
                          Callback<PayResult> callback) {
        // POST form with a numeric msg_id always present; payResultParser builds the PayResult.
        sendRequest(1, BASE_HOST + Paths.PAY_WEIXINPAY_INDEX,
                buildParams("biz_type", bizType,
                        "biz_type_name", bizTypeName,
                        "im_team_id", imTeamId,
                        "msg_id", msgId + ""),
                callback, ResponseParsers.payResultParser());
    }
    
    public void createAlipayOrder(String bizType, String bizTypeName, String imTeamId, long msgId,
                          Callback<String> callback) {
        // Same fields as createWechatOrder, aimed at the Alipay endpoint, and alipayParser yields
        // a String.
        sendRequest(1, BASE_HOST + Paths.PAY_ALIPAY_INDEX,
                buildParams("biz_type", bizType,
                        "biz_type_name", bizTypeName,
                        "im_team_id", imTeamId,
                        "msg_id", msgId + ""),
                callback, ResponseParsers.alipayParser());
    }
    
    public void getZbAccount(Callback<ZBAccount> callback) {
        // GET with no parameters, decoded by zbAccountParser.
        sendRequest(0, BASE_HOST + Paths.USER_CHIHPENACCOUNT, null,
                callback, ResponseParsers.zbAccountParser());
    }
    
    public void getAccount(Callback<Account> callback) {
        // GET with no parameters, decoded by accountParser.
        sendRequest(0, BASE_HOST + Paths.PAY_WIDTHDRAW, null,
                callback, ResponseParsers.accountParser());
    }
    
    public void withdraw(String amount, String bankName, String accountNum, String realName,
                         String userRemark, String payPassword, Callback<Account> callback) {
        // Every field is text as given, so the amount format is whatever the caller supplies. The
        // reply is decoded as Account.
        sendRequest(1, BASE_HOST + Paths.PAY_WIDTHDRAW_ADD,
                buildParams("money", amount,
                        "bank_name", bankName,
                        "bank_account", accountNum,
                        "account_name", realName,
                        "user_remark", userRemark,
                        "password", payPassword),
                callback, ResponseParsers.accountParser());
    }
    
    public void checkPayPassword(Callback<ResponseData> callback) {
        // POST with no form map.
        sendRequest(1, BASE_HOST + Paths.USER_CHECKPAYPASSWORD, null,
                callback, ResponseParsers.responseDataParser());
    }
    
    // endregion
    
    // region Friend APIs
    
    /**
     * 同步获取好友列表
     */
    public List<User> getFriendList() throws RuntimeException {
        // The RequestFuture serves as both the listener and the error listener, so future.get ends
        // on either outcome.
        RequestFuture<String> future = RequestFuture.newFuture();
        FormRequest request = new FormRequest(0,
                BASE_HOST + Paths.FRIEND_LIST, null, future, future);
        requestQueue.add(request);
        
        String response;
        try {
            // Blocks the calling thread until Volley delivers the response or the error.
            response = future.get();
            
            // Null and empty bodies both become a RuntimeException with the server-error text.
            if (response == null) {
                throw new RuntimeException("服务端错误");
            }
            Logger.debugFormat(TAG, "response %s", response);
            
            if (TextUtils.isEmpty(response)) {
                throw new RuntimeException("服务端错误");
            }
            ResponseData<List<User>> responseData;
            try {
                responseData = ResponseParsers.userListParser().parse(response);
                // A server-side failure throws with the server's own message.
                if (!responseData.isSucc()) {
                    throw new RuntimeException(responseData.resmsg);
                }
                return responseData.exdata;
            } catch (JSONException e) {
                Logger.errorWithThrowable(TAG, "parse error", e);
                throw new RuntimeException("服务端错误");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        
        // Reached only after an InterruptedException or ExecutionException.
        throw new RuntimeException("网络错误");
    }
    
    public void searchUsers(String keyword, Callback<List<User>> callback) {
        // POST form; a null keyword is dropped.
        sendRequest(1, BASE_HOST + Paths.FRIEND_SEARCH,
                buildParams("key", keyword), callback, ResponseParsers.userListParser());
    }
    
    // endregion
    
    // region Collect APIs
    
    public void addCollect(String title, String from, String message,
                           Callback<ResponseData> callback) {
        // POST form; message goes out as content.
        sendRequest(1, BASE_HOST + Paths.COLLECT_ADD,
                buildParams("title", title, "from", from, "content", message),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void getCollectList(int pageId, Callback<Collect.CollectList> callback) {
        // GET with the page id, decoded by collectListParser.
        sendRequest(0, buildUrl(BASE_HOST + Paths.COLLECT_LIST,
                        "page_id", pageId + ""),
                null, callback, ResponseParsers.collectListParser());
    }
    
    public void deleteCollect(long msgId, Callback<ResponseData> callback) {
        // POST form with the item id.
        sendRequest(1, BASE_HOST + Paths.COLLECT_DELETE,
                buildParams("id", msgId + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    // endregion
    
    // region Red Packet / Transfer APIs
    
    public void getBalance(Callback<Float> callback) {
        // GET decoded by balanceParser into a Float.
        sendRequest(0, BASE_HOST + Paths.TRANSFER_BALANCE,
                null, callback, ResponseParsers.balanceParser());
    }
    
    public void getTransferUser(String mobile, Callback<User> callback) {
        // GET; mobile must be non-null for buildUrl.
        String url = buildUrl(BASE_HOST + Paths.TRANSFER_USER_VIEW,
                "mobile", mobile);
        sendRequest(0, url, null, callback, ResponseParsers.userParser());
    }
    
    public void transfer(String mobile, String amount, String password, String remark,
                                long saleOrderId, int transSrc, String imTeamId,
                                Callback<ResponseData> callback) {
        // saleOrderId and transSrc are always sent, while a null remark or imTeamId is dropped.
        sendRequest(1, BASE_HOST + Paths.TRANSFER_CONFIRM,
                buildParams("mobile", mobile,
                        "amount", amount,
                        "password", password,
                        "remark", remark,
                        "sale_order_id", saleOrderId + "",
                        "trans_src", transSrc + "",
                        "im_team_id", imTeamId),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void payTribeRegistration(String remark, String tribeId, String password,
                                     ResultCallback<ResponseData> callback) {
        // Reuses the transfer confirm endpoint with trans_src fixed at "5", carrying tribe_id
        // instead of mobile and amount.
        sendRequestWithCallback(1, BASE_HOST + Paths.TRANSFER_CONFIRM,
                buildParams("trans_src", "5",
                        "password", password,
                        "remark", remark,
                        "tribe_id", tribeId),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void sendRedPacket(Enums.RedPacketType type, String toUserImId, String imTeamId,
                              float amount, int count, String remark, String password,
                              String relaMindId, int duration, String avatarPath,
                              Callback<RedPackets> callback) {
        MultipartData data = new MultipartData();
        // type is RedPacketType.value: P2P 0, GROUP 1.
        data.addText("type", type.value + "");
        data.addText("to_user_im_id", toUserImId);
        data.addText("im_team_id", imTeamId);
        data.addText("rela_mind_id", relaMindId);
        // amount is a float and uses Float's default text, so 8.8f becomes "8.8".
        data.addText("total_money", amount + "");
        data.addText("total_count", count + "");
        data.addText("remark", remark);
        data.addText("password", password);
        data.addText("audio_duration", duration + "");
        // Optional attachment: only a non-empty path adds the avatar file part.
        if (!TextUtils.isEmpty(avatarPath)) {
            data.addFile("avatar", new File(avatarPath));
        }
        postMultipart(BASE_HOST + Paths.TRANSFER_SENDRP, data, callback,
                ResponseParsers.redPacketsParser());
    }
    
    public void receiveRedPackets(long packetId, Callback<ResponseData> callback) {
        // POST with the id in the query string, decoded by redPacketReceiveParser.
        String url = buildUrl(BASE_HOST + Paths.TRANSFER_GETRP,
                "id", packetId + "");
        sendRequest(1, url, null, callback, ResponseParsers.redPacketReceiveParser());
    }
    
    public void fetchRedPackets(long packetId, Callback<RedPackets> callback) {
        // POST form with the id, decoded into RedPackets.
        sendRequest(1, BASE_HOST + Paths.TRANSFER_RPDETAIL,
                buildParams("id", packetId + ""),
                callback, ResponseParsers.redPacketsParser());
    }
    
    // endregion
    
    // region Address APIs
    
    public void getAddressList(Callback<List<Address>> callback) {
        // GET decoded by addressListParser.
        sendRequest(0, BASE_HOST + Paths.SALE_ADDRESS_LIST,
                null, callback, ResponseParsers.addressListParser());
    }
    
    public void addAddress(long provinceId, String provinceName, long cityId, String cityName,
                               String detailAddress, String mobile, String contactName,
                               boolean isDefault, Callback<ResponseData> callback) {
        // The province name goes out under the key provice_name, and isDefault travels as "1" or
        // "0".
        sendRequest(1, BASE_HOST + Paths.SALE_ADDRESS_ADD,
                buildParams("province_id", provinceId + "", "provice_name", provinceName,
                        "city_id", cityId + "", "city_name", cityName,
                        "detail_address", detailAddress,
                        "mobile", mobile,
                        "name", contactName,
                        "is_default", isDefault ? "1" : "0"),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void updateAddress(long addressId, long provinceId, String provinceName,
                                long cityId, String cityName, String detailAddress,
                                String mobile, String contactName, boolean isDefault,
                                Callback<ResponseData> callback) {
        // Same keys as addAddress plus the address id.
        sendRequest(1, BASE_HOST + Paths.SALE_ADDRESS_EDIT,
                buildParams("id", addressId + "", "province_id", provinceId + "",
                        "provice_name", provinceName, "city_id", cityId + "",
                        "city_name", cityName,
                        "detail_address", detailAddress,
                        "mobile", mobile,
                        "name", contactName,
                        "is_default", isDefault ? "1" : "0"),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void deleteAddress(long addressId, Callback<ResponseData> callback) {
        // POST form with the address id.
        sendRequest(1, BASE_HOST + Paths.SALE_ADDRESS_DELETE,
                buildParams("id", addressId + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void setDefaultAddress(long addressId, boolean isDefault,
                                  Callback<ResponseData> callback) {
        // isDefault travels as "1" or "0".
        sendRequest(1, BASE_HOST + Paths.SALE_ADDRESS_SETDEFAULT,
                buildParams("id", addressId + "",
                        "is_default", isDefault ? "1" : "0"),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void getAddress(Callback<Address> callback) {
        // GET decoded into a single Address.
        sendRequest(0, BASE_HOST + Paths.SALE_ADDRESS_GETDEFAULT,
                null, callback, ResponseParsers.addressParser());
    }
    
    // endregion
    
    // region Sale Order APIs
    
    public void createOrder(long eventId, long productId, long addrId, int quantity,
                            Callback<Order> callback) {
        // POST form; quantity goes out as product_count.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_CREATE,
                buildParams("event_id", eventId + "", "product_id", productId + "",
                        "addr_id", addrId + "", "product_count", quantity + ""),
                callback, ResponseParsers.orderParser());
    }
    
    public void updateOrderRemark(long orderId, String remark,
                               Callback<ResponseData> callback) {
        // The remark is URL-encoded before use, because it is put into the query string by hand.
        String encodedRemark = remark;
        if (remark != null) {
            try {
                encodedRemark = URLEncoder.encode(remark, CHARSET);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The path ends with ?order_id=, so the id and &remark= are appended directly.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_ADDREMARK + orderId + "&remark=" + encodedRemark,
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void getOrderDetail(long orderId, boolean isSaler,
                             Callback<Order> callback) {
        // isSaler travels as "1" or "0".
        sendRequest(0, buildUrl(BASE_HOST + Paths.SALE_ORDER_VIEW,
                        "id", orderId + "",
                        "is_saler", isSaler ? "1" : "0"),
                null, callback, ResponseParsers.orderParser());
    }
    
    public void getOrderList(boolean isSaler, String status, int pageId, long eventId,
                             Callback<Order.OrderList> callback) {
        // status must be non-null for buildUrl; eventId is always sent.
        sendRequest(0, buildUrl(BASE_HOST + Paths.SALE_ORDER_LIST,
                        "is_saler", isSaler ? "1" : "0",
                        "status", status,
                        "page_id", pageId + "",
                        "event_id", eventId + ""),
                null, callback, ResponseParsers.orderListParser());
    }
    
    public void deleteOrder(long orderId, Callback<ResponseData> callback) {
        // The id is appended to a path ending in ?order_id=; POST with no form map.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_DELETE + orderId,
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void submitPayProof(long orderId, String rmbImageUrl, int payType,
                              Callback<ResponseData> callback) {
        // POST form; payType is sent as an int.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_PAYRMB,
                buildParams("order_id", orderId + "", "rmb_image_url", rmbImageUrl,
                        "pay_type", payType + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void confirmReceipt(long orderId, Callback<ResponseData> callback) {
        // Id appended to its path; POST with no form map.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_CONFIRMPAY + orderId,
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void confirmOrderReceipt(long orderId, Callback<ResponseData> callback) {
        // Same pattern as confirmReceipt, aimed at the receive path.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_RECEIVE + orderId,
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void cancelOrder(long orderId, Callback<ResponseData> callback) {
        // Same pattern, aimed at the cancel path.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_CANCEL + orderId,
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void submitComplaint(long orderId, String complaint,
                              Callback<ResponseData> callback) {
        // complaint goes out as content; a null complaint is dropped.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_COMPLAIN,
                buildParams("order_id", orderId + "", "content", complaint),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void deliverOrder(long orderId, String courierCompany, String trackingNumber,
                          Callback<ResponseData> callback) {
        // courierCompany goes out as logistics_type and trackingNumber as logistics_no.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_SEND,
                buildParams("order_id", orderId + "",
                        "logistics_type", courierCompany,
                        "logistics_no", trackingNumber),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void updateComment(long commentId, String comment, int rating,
                                 Callback<ResponseData> callback) {
        // rating goes out as score and comment as content.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_EDITCOMMENT,
                buildParams("comment_id", commentId + "",
                        "content", comment,
                        "score", rating + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void addComment(long orderId, String comment, int rating,
                                Callback<ResponseData> callback) {
        // Same keys as updateComment, keyed by order id.
        sendRequest(1, BASE_HOST + Paths.SALE_ORDER_ADDCOMMENT,
                buildParams("order_id", orderId + "",
                        "content", comment,
                        "score", rating + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void getUnpaidOrder(long eventId, Callback<SaleEvent> callback) {
        // GET with the event id appended, decoded into a SaleEvent.
        sendRequest(0, BASE_HOST + Paths.SALE_ORDER_UNPAID + eventId,
                null, callback, ResponseParsers.saleEventParser());
    }
    
    // endregion
    
    // region Sale Product APIs
    
    public void getMyProducts(Callback<List<SaleProduct>> callback) {
        // POST with no form map, decoded into a product list.
        sendRequest(1, BASE_HOST + Paths.SALE_PRODUCT_LIST,
                null, callback, ResponseParsers.saleProductListParser());
    }
    
    public void getOrderComments(int pageId, long productId,
                                      Callback<ProductComment.ProductCommentList> callback) {
        // GET decoded into a comment page.
        sendRequest(0, buildUrl(BASE_HOST + Paths.SALE_PRODUCT_COMMENTLIST,
                        "page_id", pageId + "",
                        "product_id", productId + ""),
                null, callback, ResponseParsers.productCommentListParser());
    }
    
    // endregion
    
    // region Event APIs
    
    public void addEvent(long userId, String title, String content, String avatarFilePath,
                            String speaker, String organizer, String organizerId,
                            String speakerTitle, String speakerDesc, Event.Type eventType,
                            Event.RegistrationPermission signupRange, int maxReg,
                            String startTime, String registerDeadline, String endTime,
                            List<String> mindAttaches, String mindId, String groupId,
                            String regScope, String regScopeName,
                            Callback<Event> callback) {
        // Built as multipart so the image file and attachments travel with the text fields.
        MultipartData multipartData = new MultipartData();
        multipartData.addText("user_id", "" + userId);
        multipartData.addText("title", title);
        multipartData.addText("content", content);
        // avatarFilePath is required, because new File(null) throws NullPointerException.
        multipartData.addFile("avatar", new File(avatarFilePath));
        multipartData.addText("speaker", speaker);
        multipartData.addText("organizer", organizer);
        multipartData.addText("organizer_id", organizerId);
        multipartData.addText("speaker_title", speakerTitle);
        multipartData.addText("speaker_desc", speakerDesc);
        // Event enums are written through getValue, not their ordinals.
        multipartData.addText("type", eventType.getValue() + "");
        multipartData.addText("registration_permission", signupRange.getValue() + "");
        multipartData.addText("max_user_count", maxReg + "");
        multipartData.addText("start_time", "" + startTime);
        multipartData.addText("register_deadline", "" + registerDeadline);
        multipartData.addText("end_time", "" + endTime);
        // Missing optional ids and scope values become empty strings, so each of these parts is
        // always present.
        if (groupId == null || groupId.length() <= 0) {
            groupId = "";
        }
        multipartData.addText("group_id", groupId);
        if (mindId == null || mindId.length() <= 0) {
            mindId = "";
        }
        multipartData.addText("mind_id", mindId);
        if (regScope == null || regScope.length() <= 0) {
            regScope = "";
        }
        multipartData.addText("registration_scope", regScope);
        if (regScopeName == null || regScopeName.length() <= 0) {
            regScopeName = "";
        }
        multipartData.addText("registration_scope_name", regScopeName);
        
        // Each attachment path becomes a file part named by its position, so three paths give
        // mind_0, mind_1 and mind_2.
        if (mindAttaches != null && mindAttaches.size() > 0) {
            for (int i = 0; i < mindAttaches.size(); ++i) {
                File file = new File(mindAttaches.get(i));
                multipartData.addFile("mind_" + i, file);
            }
        }
        
        postMultipart(BASE_HOST + Paths.EVENT_CREATE, multipartData, callback,
                ResponseParsers.eventParser());
    }
    
    public void getEvent(long eventId, Callback<Event> callback) {
        // GET by event id, decoded with eventParser.
        sendRequest(0, buildUrl(BASE_HOST + Paths.EVENT_VIEW,
                        "event_id", eventId + ""),
                null, callback, ResponseParsers.eventParser());
    }
    
    public void auditEventSignup(long eventId, long msgId, boolean agree,
                             Callback<ResponseData> callback) {
        // status 2 approves and 3 rejects, sent in a GET query.
        sendRequest(0, buildUrl(BASE_HOST + Paths.EVENT_APPROVE,
                        "id", eventId + "",
                        "message_id", msgId + "",
                        "status", agree ? "2" : "3"),
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void getHotEvents(Callback<Event.EventList> callback) {
        // GET with no parameters.
        sendRequest(0, BASE_HOST + Paths.EVENT_HOT, null, callback,
                ResponseParsers.eventListParser());
    }
    
    public void joinEvent(long userId, long eventId,
                          Callback<Event> callback) {
        // JSON body with both ids as numbers.
        JSONObject json = new JSONObject();
        json.put("user_id", userId);
        json.put("event_id", eventId);
        
        postJsonParsed(BASE_HOST + Paths.EVENT_JOIN, json.toString(),
                callback, ResponseParsers.eventParser());
    }
    
    public void promoteEvent(long eventId, Enums.PromoteTarget enumTarget,
                             String targetString, Enums.PromoteAction operType,
                             long messageId, String promotionId,
                             Callback<Void> callback) {
        // promote_type and oper_type carry enum values; a null targetString or promotionId is
        // dropped.
        sendRequest(1, BASE_HOST + Paths.EVENT_PROMOTE,
                buildParams("event_id", eventId + "",
                        "promote_type", enumTarget.value + "",
                        "promote_to", targetString,
                        "oper_type", operType.value + "",
                        "msg_id", messageId + "",
                        "promotion_id", promotionId),
                callback, null);
    }
    
    // endregion
    
    // region Sale Event APIs
    
    public void getSaleEventList(String auditStatus, String status, int pageId,
                                 boolean isMine, SaleEventEnums.UserRole role,
                                 boolean isSearch, String keyword, String userId,
                                 Callback<SaleEvent.SaleEventList> callback) {
        // Same one-comma trimming as getEventList, and both strings must be non-null.
        if (auditStatus.endsWith(",")) {
            auditStatus = auditStatus.substring(0, auditStatus.length() - 1);
        }
        if (status.endsWith(",")) {
            status = status.substring(0, status.length() - 1);
        }
        // Same keys as getEventList, including the role ordinal.
        Map<String, String> params = buildParams(
                "audit_status", auditStatus,
                "event_status", status,
                "page_id", pageId + "",
                "is_my_list", isMine ? "1" : "0",
                "user_role", role != null ? role.ordinal() + "" : "",
                "is_search", isSearch ? "1" : "0",
                "user_id", userId
        );
        if (isSearch && keyword != null) {
            params.put("key", keyword);
        }
        
        // Posted to the sale event list and decoded into a SaleEventList.
        sendRequest(1, BASE_HOST + Paths.SALE_EVENT_LIST, params, callback,
                ResponseParsers.saleEventListParser());
    }
    
    public void stopSaleEvent(long eventId, Callback<ResponseData> callback) {
        // Id appended to a path ending in ?event_id=.
        sendRequest(1, BASE_HOST + Paths.SALE_EVENT_STOP + eventId,
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void approveSaleEvent(long eventId, long msgId, boolean agree,
                                 Callback<ResponseData> callback) {
        // status 2 approves and 3 rejects.
        sendRequest(0, buildUrl(BASE_HOST + Paths.SALE_EVENT_APPROVE,
                        "id", eventId + "",
                        "message_id", msgId + "",
                        "status", agree ? "2" : "3"),
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void saveSaleEventTo(long eventId, Callback<ResponseData> callback) {
        // Id appended to its path; POST with no form map.
        sendRequest(1, BASE_HOST + Paths.SALE_EVENT_COPY + eventId,
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void deleteSaleEvent(long eventId, Callback<ResponseData> callback) {
        // Same pattern as saveSaleEventTo, aimed at the delete path.
        sendRequest(1, BASE_HOST + Paths.SALE_EVENT_DELETE + eventId,
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void getSaleEventView(long eventId, Callback<SaleEvent> callback) {
        // GET with the id appended, decoded into a SaleEvent.
        sendRequest(0, BASE_HOST + Paths.SALE_EVENT_VIEW + eventId,
                null, callback, ResponseParsers.saleEventParser());
    }
    
    public void createSaleEvent(SaleEvent event, Callback<SaleEvent> callback) {
        // The event builds its own JSON via toJson, and that text becomes the request body.
        JSONObject json = event.toJson();
        String egJsonStr = json.toString();
        postJsonParsed(BASE_HOST + Paths.SALE_EVENT_CREATE, egJsonStr,
                callback, ResponseParsers.saleEventParser());
    }
    
    public void createGroupGoods(SaleEvent event, Callback<SaleEvent> callback) {
        // Same body building as createSaleEvent, sent to the group-goods create path.
        JSONObject json = event.toJson();
        String egJsonStr = json.toString();
        postJsonParsed(BASE_HOST + Paths.GROUP_GOODS_CREATE, egJsonStr,
                callback, ResponseParsers.saleEventParser());
    }
    
    public void deleteGroupGoods(long eventId, Callback<ResponseData> callback) {
        // GET with the id appended.
        sendRequest(0, BASE_HOST + Paths.GROUP_GOODS_DELETE + eventId,
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void editGroupGoods(SaleEvent event, Callback<ResponseData> callback) {
        // JSON from toJson; the reply is a plain ResponseData.
        JSONObject json = event.toJson();
        String egJsonStr = json.toString();
        postJsonParsed(BASE_HOST + Paths.GROUP_GOODS_EDIT, egJsonStr,
                callback, ResponseParsers.responseDataParser());
    }
    
    public void submitGroupGoods(SaleEvent event, Callback<SaleEvent> callback) {
        // JSON from toJson, decoded into a SaleEvent.
        JSONObject json = event.toJson();
        String egJsonStr = json.toString();
        postJsonParsed(BASE_HOST + Paths.GROUP_GOODS_SUBMIT, egJsonStr,
                callback, ResponseParsers.saleEventParser());
    }
    
    public void changeSaleEventShelf(long goodsId, boolean status, Callback<ResponseData> callback) {
        // GET to the toggle-status path with the goods id appended.
        sendRequest(0, BASE_HOST + Paths.GROUP_GOODS_TOGGLE_STATUS + goodsId,
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void submitSaleEvent(SaleEvent event, Callback<SaleEvent> callback) {
        // JSON from toJson, sent to the sale event submit path.
        JSONObject json = event.toJson();
        String egJsonStr = json.toString();
        postJsonParsed(BASE_HOST + Paths.SALE_EVENT_SUBMIT, egJsonStr,
                callback, ResponseParsers.saleEventParser());
    }
    
    public void editSaleEvent(SaleEvent event, Callback<ResponseData> callback) {
        // JSON from toJson; the reply is a plain ResponseData.
        JSONObject json = event.toJson();
        String egJsonStr = json.toString();
        postJsonParsed(BASE_HOST + Paths.SALE_EVENT_EDIT, egJsonStr,
                callback, ResponseParsers.responseDataParser());
    }
    
    public void signUpSaleEvent(long eventId, Callback<ResponseData> callback) {
        // POST with the id in the query string.
        sendRequest(1, buildUrl(BASE_HOST + Paths.SALE_EVENT_JOIN,
                        "event_id", eventId + ""),
                null, callback, ResponseParsers.responseDataParser());
    }
    
    public void createProductTeam(long eventId,
                                  Callback<SaleEvent> callback) {
        // POST form, decoded into a SaleEvent.
        sendRequest(1, BASE_HOST + Paths.SALE_EVENT_CREATEPRODUCTTEAM,
                buildParams("event_id", eventId + ""),
                callback, ResponseParsers.saleEventParser());
    }
    
    public void getGroupGoodsList(int pageId, String imTeamId,
                                  Callback<SaleEvent.SaleEventList> callback) {
        // imTeamId must be non-null for buildUrl.
        sendRequest(0, buildUrl(BASE_HOST + Paths.GROUP_GOODS_LIST,
                        "page_id", pageId + "",
                        "im_team_id", imTeamId),
                null, callback, ResponseParsers.saleEventListParser());
    }
    
    // endregion
    
    // region Seed APIs
    
    public void getUserList(int pageId, String keyword,
                                     Callback<User.UserList> callback) {
        // keyword must be non-null for buildUrl.
        String url = buildUrl(BASE_HOST + Paths.SALE_GROUP_CANDIDATESEEDLIST,
                "page_id", pageId + "",
                "search_key", keyword);
        sendRequest(0, url, null, callback, ResponseParsers.userPageParser());
    }
    
    public void addSeedUser(String imTeamId, long userId,
                        Callback<ResponseData> callback) {
        // POST form with both ids.
        sendRequest(1, BASE_HOST + Paths.SALE_GROUP_ADDSEED,
                buildParams("im_team_id", imTeamId, "user_id", userId + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void getSeedList(String imTeamId, Callback<List<User>> callback) {
        // Team id appended raw, with no encoding.
        sendRequest(0, BASE_HOST + Paths.SALE_GROUP_SEEDLIST + imTeamId,
                null, callback, ResponseParsers.userListParser());
    }
    
    public void deleteExclusiveUser(String imTeamId, long userId,
                           Callback<ResponseData> callback) {
        // Same keys as addSeedUser, aimed at the remove path.
        sendRequest(1, BASE_HOST + Paths.SALE_GROUP_REMOVESEED,
                buildParams("im_team_id", imTeamId, "user_id", userId + ""),
                callback, ResponseParsers.responseDataParser());
    }
    
    public void auditSeedSaleEvent(long id, long messageId, boolean agree,
                          Callback<ResponseData> callback) {
        // is_agree is "1" or "0" here, unlike the 2 or 3 status the other approval calls use.
        String url = buildUrl(BASE_HOST + Paths.SALE_GROUP_SEEDAGREE,
                "id", id + "",
                "message_id", messageId + "",
                "is_agree", agree ? "1" : "0");
        sendRequest(0, url, null, callback, ResponseParsers.responseDataParser());
    }
    
    public void getMeetingSubject(String imTeamId, Callback<Group> callback) {
        // Team id appended; POST with no form map.
        sendRequest(1, BASE_HOST + Paths.GROUP_MEETINGSUBJECT + imTeamId,
                null, callback, ResponseParsers.groupParser());
    }
    
    public void getSaleInfo(String userImId, Callback<SaleInfo> callback) {
        // User IM id appended raw; decoded by saleInfoParser.
        sendRequest(0, BASE_HOST + Paths.SALE_GROUPUSER_SALEINFO + userImId,
                null, callback, ResponseParsers.saleInfoParser());
    }
    
    // endregion
    
    // region Presale APIs
    
    public void saveSaleQrcode(long tribeId, String tribeName, String imTeamId, int qrType,
                               String rpAmount, String from, String to, String rpCount,
                               String remark, long rpFromUserId, long rpToUserId, String qrId,
                               Callback<ResponseData> callback) {
        // Every field travels in one POST form; null text fields are dropped.
        sendRequest(1, BASE_HOST + Paths.SALE_QRCODE_SAVE,
                buildParams("tribe_id", tribeId + "",
                        "tribe_name", tribeName,
                        "im_team_id", imTeamId,
                        "qr_type", qrType + "",
                        "rp_amount", rpAmount + "",
                        "from", from,
                        "to", to,
                        "rp_count", rpCount + "",
                        "remark", remark,
                        "rp_from_user_id", rpFromUserId + "",
                        "rp_to_user_id", rpToUserId + "",
                        "qr_id", qrId),
                callback, ResponseParsers.responseDataParser());
    }
    
    // endregion
    
    // region Group Pay APIs
    
    public void getUnionPaySetting(String imTeamId, Callback<UnionPaySetting> callback) {
        // Team id appended to its path.
        sendRequest(1, BASE_HOST + Paths.UNION_PAY_VIEW_GROUP_SETTING + imTeamId,
                null, callback, ResponseParsers.objectParser(UnionPaySetting.class));
    }
    
    public void loadRate(String imTeamId, int type,
                                 Callback<UnionPaySettingRate> callback) {
        // POST with both values in the query string.
        String url = buildUrl(BASE_HOST + Paths.UNION_PAY_VIEW_GROUP_PAY_RATE,
                "im_team_id", imTeamId + "",
                "type", type + "");
        sendRequest(1, url, null, callback, ResponseParsers.objectParser(UnionPaySettingRate.class));
    }
    
    public void saveRate(UnionPaySettingRate setting,
                                 Callback<UnionPaySettingRate> callback) {
        // Converted with JSON.toJSON and cast to JSONObject before sending.
        String jsonStr = ((JSONObject) JSON.toJSON(setting)).toString();
        postJsonParsed(BASE_HOST + Paths.UNION_PAY_SAVE_GROUP_PAY_RATE,
                jsonStr, callback, ResponseParsers.objectParser(UnionPaySettingRate.class));
    }
    
    // endregion
    
    // region Trend APIs
    
    public void getTrend(Callback<Trend> callback) {
        // GET with no parameters.
        sendRequest(0, BASE_HOST + Paths.TREND_INDEX, null, callback,
                ResponseParsers.trendParser());
    }
    
    public void getHotUsers(int pageId, Callback<HotUser.HotUserList> callback) {
        // GET with the page id.
        String url = buildUrl(BASE_HOST + Paths.TREND_CONSULTANT,
                "page_id", pageId + "");
        sendRequest(0, url, null, callback, ResponseParsers.hotUserListParser());
    }
    
    // endregion
    
    // region Import APIs
    
    public void getGroupById(String imTeamId, Callback<Group> callback) {
        // POST with the team id in the query string.
        String url = buildUrl(BASE_HOST + Paths.GROUP_IMPORT_TEAMINFO,
                "im_team_id", imTeamId + "");
        sendRequest(1, url, null, callback, ResponseParsers.objectParser(Group.class));
    }
    
    public void getImportUserList(String fromId, String toId,
                                  Callback<ImportUsetList> callback) {
        // toId must be non-null for buildUrl.
        String url = buildUrl(BASE_HOST + Paths.GROUP_IMPORT_USERLIST,
                "from", fromId + "", "to", toId);
        sendRequest(1, url, null, callback, ResponseParsers.objectParser(ImportUsetList.class));
    }
    
    public void exportGroupMembers(String fromId, String toId, String importIds,
                            Callback<Void> callback) {
        // importIds is a pre-joined list; every value must be non-null.
        String url = buildUrl(BASE_HOST + Paths.GROUP_IMPORT_IMPORTUSERS,
                "from", fromId + "", "to", toId, "user_im_id_list", importIds);
        sendRequest(1, url, null, callback, null);
    }
    
    // endregion
    
    // region Recommend Mind APIs
    
    public void deleteRecommendMind(int recommendType, long mindId,
                                    ResultCallback<Void> callback) {
        // POST with both values in the query string, delivered to a ResultCallback.
        sendRequestWithCallback(1, buildUrl(BASE_HOST + Paths.RECOMMEND_MIND_DELETE,
                        "type", recommendType + "",
                        "mind_id", mindId + ""),
                null, callback, null);
    }
    
    public void topRecommendMind(long mindId, ResultCallback<Void> callback) {
        // Same pattern, with only the mind id.
        sendRequestWithCallback(1, buildUrl(BASE_HOST + Paths.RECOMMEND_MIND_SET_TOP,
                        "mind_id", mindId + ""),
                null, callback, null);
    }
    
    public void cancelTopRecommendMind(long mindId, ResultCallback<Void> callback) {
        // Same pattern as topRecommendMind, aimed at the remove-top path.
        sendRequestWithCallback(1, buildUrl(BASE_HOST + Paths.RECOMMEND_MIND_REMOVE_TOP,
                        "mind_id", mindId + ""),
                null, callback, null);
    }
    
    public void getRecommendMindList(int pageId,
                                     Callback<Mind.MindList> callback) {
        // Page size is fixed at "5" for every page.
        String url = buildUrl(BASE_HOST + Paths.RECOMMEND_MIND_LIST,
                "page_id", pageId + "", "page_size", "5");
        sendRequest(0, url, null, callback,
                ResponseParsers.objectParser(Mind.MindList.class));
    }
    
    // endregion
    
    // region Version APIs
    
    public void checkVersion(ResultCallback<UpdateInfo> callback) {
        // VERSION_CHECK_URL already holds the host. The body is null, and the reply is decoded as
        // UpdateInfo.
        String url = buildUrl(Paths.VERSION_CHECK_URL);
        postJsonWithCallback(url, null, callback,
                ResponseParsers.objectParser(UpdateInfo.class));
    }
    
    // endregion
    
    // region Base Info APIs
    
    public void getCityList(Callback<List<City>> callback) {
        // GET with no parameters, decoded by cityListParser.
        sendRequest(0, BASE_HOST + Paths.BASEINFO_CITY, null, callback,
                ResponseParsers.cityListParser());
    }
    
    public void getIndustries(Callback<List<City>> callback) {
        // Industries are decoded by the city list parser into City objects, matching the
        // List<City> callback.
        sendRequest(0, BASE_HOST + Paths.BASEINFO_INDUSTRYNEW, null, callback,
                ResponseParsers.cityListParser());
    }
    
    /**
     * 向给定完整地址发送 POST 请求
     */
    public void webLogin(String url, Callback<ResponseData> callback) {
        // Posts to the caller's full URL with no BASE_HOST prefix and no form map.
        sendRequest(1, url, null, callback, ResponseParsers.responseDataParser());
    }
    
    // endregion
    
    // region Enums
    
    public static final class Enums {
        /**
         * label is a display string; value is what loadMessages sends as biz_type.
         */
        public enum MessageType {
            Publish("\u53d1\u884c\u6d88\u606f", 0),
            Group("\u5165\u7fa4\u6d88\u606f", 1),
            Event("\u6d3b\u52a8\u6d88\u606f", 2),
            Goods("\u5546\u54c1\u5ba1\u6838", 4),
            Other("\u5176\u4ed6\u6d88\u606f", 3);

            public String label;
            public int value;

            MessageType(String label, int value) {
                this.label = label;
                this.value = value;
            }
        }

        /**
         * value is what sendRedPacket sends as type.
         */
        public enum RedPacketType {
            P2P(0),
            GROUP(1);

            public int value;

            RedPacketType(int value) {
                this.value = value;
            }
        }

        /**
         * value is what deleteMessages sends as oper_type.
         */
        public enum DeleteMode {
            clear(0),
            delete(1);

            public int value;

            DeleteMode(int value) {
                this.value = value;
            }
        }

        /**
         * value is what updateTeamMemberRole sends as role.
         */
        public enum GroupRole {
            normal(0),
            creater(1),
            admin(2),
            reqJoin(3),
            cocreater(4),
            planer(5);

            public int value;

            GroupRole(int value) {
                this.value = value;
            }
        }

        /**
         * value is what leaveGroup sends as type.
         */
        public enum LeaveType {
            leave(0),
            kick(1);

            public int value;

            LeaveType(int value) {
                this.value = value;
            }
        }

        /**
         * value is sent as group_type by updateGroup and updateGroupAdmin.
         */
        public enum GroupKind {
            lotus(0),
            publicgroup(1);

            public int value;

            GroupKind(int value) {
                this.value = value;
            }
        }

        /**
         * value is sent as oper_type by updateGroup and updateGroupAdmin.
         */
        public enum GroupOperType {
            add(0),
            update(1);

            public int value;

            GroupOperType(int value) {
                this.value = value;
            }
        }

        /**
         * value is what updateAlbum sends as oper_type.
         */
        public enum AlbumOperType {
            add(0),
            update(1),
            delete(2);

            public int value;

            AlbumOperType(int value) {
                this.value = value;
            }
        }

        /**
         * value is what promoteEvent sends as oper_type.
         */
        public enum PromoteAction {
            promote(0),
            agree(1),
            reject(2);

            public int value;

            PromoteAction(int value) {
                this.value = value;
            }
        }

        /**
         * value is what promoteEvent sends as promote_type.
         */
        public enum PromoteTarget {
            group(0),
            tribe(1),
            all(2);

            public int value;

            PromoteTarget(int value) {
                this.value = value;
            }
        }

        /**
         * value is what replyTribeApply sends as type.
         */
        public enum ApplyAction {
            request(0),
            agree(1),
            reject(2);

            public int value;

            ApplyAction(int value) {
                this.value = value;
            }
        }

        /**
         * value is what joinGroup sends as oper_type.
         */
        public enum JoinAction {
            add(0),
            agree(1),
            reject(2),
            realjoin(3),
            masteradd(4),
            pay(5);

            public int value;

            JoinAction(int value) {
                this.value = value;
            }
        }

        /**
         * value skips 8, so from checkWorkPublish on the ordinal and value differ: ordinal 8
         * against value 9.
         */
        public enum MindOperType {
            add(0),
            update(1),
            publish(2),
            delete(3),
            setDefault(4),
            draft(5),
            requestPublish(6),
            price(7),
            checkWorkPublish(9),
            workPublish(10);

            public int value;

            MindOperType(int value) {
                this.value = value;
            }
        }

        /**
         * Only comment (6) makes operateMind attach a comment block.
         */
        public enum MindActionType {
            like(0),
            unlike(1),
            cancellike(2),
            cancelunlike(3),
            col(4),
            cancelcol(5),
            comment(6);

            public int value;

            MindActionType(int value) {
                this.value = value;
            }
        }

        /**
         * value is what getMindList sends as type; label is a display string.
         */
        public enum MindListType {
            MyPub(0, "\u6211\u7684\u5df2\u53d1\u5e03\u5217\u8868"),
            MyDraft(1, "\u6211\u7684\u8349\u7a3f"),
            MyCol(2, "\u6211\u7684\u6536\u85cf"),
            Other(3, "\u522b\u4eba\u5217\u8868"),
            Search(4, "\u641c\u7d22"),
            Publish(5, "\u5df2\u53d1\u884c");

            public int value;
            public String label;

            MindListType(int value, String label) {
                this.value = value;
                this.label = label;
            }
        }
    }
    
    // endregion
    
    // region Param Keys
    
    public static final class ParamKeys {
        /**
         * The fields are private, so only this class and NetworkManager can read them.
         */
        private static final String SPEAKER = "speaker";
        private static final String MUTE = "mute";
        private static final String ORGANIZER = "organizer";
        private static final String IS_FREETRIAL_ALLOWED = "is_freetrial_allowed";
        private static final String SPEAKER_TITLE = "speaker_title";
        private static final String IS_AUDIT_ALLOWED = "is_audit_allowed";
        private static final String SPEAKER_DESC = "speaker_desc";
        private static final String DATE_TIME = "date_time";
        private static final String REGISTRATION_PERMISSION = "registration_permission";
        private static final String FRIEND_IM_ID = "friend_im_id";
        private static final String MAX_USER_COUNT = "max_user_count";
        private static final String MSG = "msg";
        private static final String START_TIME = "start_time";
        private static final String KEY = "key";
        private static final String REGISTER_DEADLINE = "register_deadline";
        private static final String AMOUNT = "amount";
        private static final String END_TIME = "end_time";
        private static final String REGISTRATION_SCOPE = "registration_scope";
        private static final String BIZ_TYPE = "biz_type";
        private static final String REGISTRATION_SCOPE_NAME = "registration_scope_name";
        private static final String BIZ_TYPE_NAME = "biz_type_name";
        private static final String FROM = "from";
        private static final String IM_TEAM_ID = "im_team_id";
        private static final String TO_USER_IM_ID = "to_user_im_id";
        private static final String USER_IM_ID = "user_im_id";
        private static final String TOTAL_MONEY = "total_money";
        private static final String OPER_TYPE = "oper_type";
        private static final String TOTAL_COUNT = "total_count";
        private static final String LOTUS_ID = "lotus_id";
        private static final String RELA_MIND_ID = "rela_mind_id";
        private static final String GROUP_TYPE = "group_type";
        private static final String SCOPE = "scope";
        private static final String DESCRIPTION = "description";
        private static final String MIND_TYPE = "mind_type";
        private static final String ANNOUCEMENT = "annoucement";
        private static final String START_DATE = "start_date";
        private static final String MSG_ID = "msg_id";
        private static final String END_DATE = "end_date";
        private static final String MESSAGE_ID = "message_id";
        private static final String IS_COMPANY_GROUPS = "is_company_groups";
        private static final String EVENT_ID = "event_id";
        private static final String PUBLISH_TO_TEAM_LIST = "publish_to_team_list";
        private static final String PROMOTE_TYPE = "promote_type";
        private static final String PROMOTE_TO = "promote_to";
        private static final String PROMOTION_ID = "promotion_id";
        private static final String MONEY = "money";
        private static final String BANK_NAME = "bank_name";
        private static final String MOBILE = "mobile";
        private static final String BANK_ACCOUNT = "bank_account";
        private static final String PASSWORD = "password";
        private static final String ACCOUNT_NAME = "account_name";
        private static final String PAY_PASSWORD = "pay_password";
        private static final String USER_REMARK = "user_remark";
        private static final String VCODE = "vcode";
        private static final String KEYWORD = "keyword";
        private static final String NICK_NAME = "nick_name";
        private static final String TRIBE_ID = "tribe_id";
        private static final String FIRST_NAME = "first_name";
        private static final String ID = "id";
        private static final String NEW_PASSWORD = "new_password";
        private static final String URL = "url";
        private static final String TYPE = "type";
        private static final String INDUSTRY_ID = "industry_id";
        private static final String USER_ID = "user_id";
        private static final String INDUSTRY = "industry";
        private static final String SEARCH_TYPE = "search_type";
        private static final String COMPANY = "company";
        private static final String GROUP_ID = "group_id";
        private static final String IS_FRIEND_VERIFIED = "is_friend_verified";
        private static final String NAME = "name";
        private static final String JOB = "job";
        private static final String MIND_ID = "mind_id";
        private static final String WEIXIN_ID = "weixin_id";
        private static final String STATUS = "status";
        private static final String DESC = "desc";
        private static final String MIND_PUBLISH_ID = "mind_publish_id";
        private static final String IS_PRIVACY = "is_privacy";
        private static final String TORT_MIND_ID = "tort_mind_id";
        private static final String BIRTHDAY = "birthday";
        private static final String MIND = "mind";
        private static final String CITY_ID = "city_id";
        private static final String COMMENT = "comment";
        private static final String MANAGER_USER_ID = "manager_user_id";
        private static final String CONTENT = "content";
        private static final String REMARK = "remark";
        private static final String REPLY_ID = "reply_id";
        private static final String GROUP_NAME = "group_name";
        private static final String PAGE_ID = "page_id";
        private static final String BIZ_ID = "biz_id";
        private static final String IS_YEAR = "is_year";
        /**
         * The only camelCase key in this set, the one markMessageRead sends.
         */
        private static final String MESSAGE_ID_CAMEL = "messageId";
        private static final String TITLE = "title";
        private static final String ROLE = "role";
        private static final String AVATAR = "avatar";
        private static final String GROUP_TAGS = "group_tags";
        private static final String MEMBERS = "members";
        private static final String ADMIN_USER_MOBILE = "admin_user_mobile";
        private static final String GENDER = "gender";
        private static final String UPDATE_TYPE = "update_type";

        /**
         * Private constructor, so the class is never instantiated.
         */
        private ParamKeys() {
        }
    }
    
    // endregion
    
    // region Web Page URLs
    
    public static final class Urls {
        /**
         * Absolute page addresses. Those ending in = or ? need the caller to append a value, and
         * they do not follow a BASE_HOST override.
         */
        public static final String TREASURE_HISTORY = "https://api.service.example/h5/treasure_history";
        public static final String THINK_TYPE_VIEW = "https://api.service.example/h5/think_type_view";
        public static final String THINK_GAME_RULE = "https://api.service.example/h5/think/game_rule";
        public static final String GAME_HISTORY = "https://api.service.example/h5/game/history";
        public static final String THINK_TYPE_TEST = "https://api.service.example/h5/thinktype/ce.html";
        public static final String THINK_TYPE_GUIDE = "https://api.service.example/h5/thinktype_guide/index.html";
        public static final String THINK_TYPE_MATCHING = "https://api.service.example/h5/thinktype/shipeiguanxi.html";
        /**
         * Holds the same address as THINK_TYPE_TEST.
         */
        public static final String THINK_TYPE_TEST_PAGE = "https://api.service.example/h5/thinktype/ce.html";
        public static final String MIND_SHARE_DEFAULT_AD_IMG = "https://api.service.example/h5/images/mind_share_default_ad_img.png";
        public static final String APP_PRIVACY = "https://api.service.example/h5/app_privacy.html";
        public static final String UNION_PAY_TRIBE_SETTINGS = "https://api.service.example/h5/union_pay/tribe_settings?tribe_id=";
        public static final String UNION_PAY_GROUP_STATISTICS = "https://api.service.example/h5/union_pay/group_statistics?im_team_id=";
        public static final String GROUP_MOBILE_VIEW = "https://api.service.example/h5/group/mobile_view?im_team_id=";
        public static final String GROUP_BANNER_EDIT = "https://api.service.example/h5/group/banner_edit?im_team_id=";
        public static final String GROUP_BANNER_VIEW = "https://api.service.example/h5/group/banner_view?im_team_id=";
        public static final String TRIBE_REGISTER = "https://api.service.example/mobile/tribe/register";
        public static final String TRIBE_REGISTER_AREA_SELECT = "https://api.service.example/h5/union_pay/tribe_register_area_select?max_level=";
        public static final String TRIBE_REGISTER_INDUSTRY_SELECT = "https://api.service.example/h5/union_pay/tribe_register_industry_select?region_level2_code=";
        public static final String TRIBE_CONTRACT = "https://api.service.example/mobile/tribe/tribe_contract?tribe_id=";
        public static final String OPERATOR_ID_CARD_SAMPLE = "https://api.service.example/mobile/tribe/operator_with_id_card_sample";
        public static final String TRIBE_CERT = "https://api.service.example/mobile/tribe/tribe_cert?tribe_id=";
        public static final String TRIBE_ATTACH = "https://api.service.example/mobile/tribe/tribe_attach";
        public static final String REFINE_TRIBE_NAME = "https://api.service.example/mobile/tribe/refine_tribe_name?tribe_id=";
        public static final String TRIBE_REGISTER_INFO = "https://api.service.example/mobile/tribe/register_info?tribe_id=";
        public static final String TRIBE_AGREEMENT = "https://api.service.example/mobile/tribe/agreement";
        public static final String TRIBE_GUIDE = "https://api.service.example/mobile/tribe/guide";
        public static final String HELP = "https://api.service.example/mobile/help";
        public static final String ABOUT = "https://api.service.example/mobile/about";
        public static final String MIND_CONTENT = "https://api.service.example/h5/mind/content?id=";
        public static final String ABOUT_AGREEMENT = "https://api.service.example/mobile/about/agreement";
        public static final String TRIBE_INTRO_EDIT = "https://api.service.example/mobile/tribe/intro_edit?id=";
        public static final String GROUP_INTRO_EDIT = "https://api.service.example/h5/group/intro_edit?im_team_id=";
        public static final String TRIBE_INTRO_VIEW = "https://api.service.example/mobile/tribe/intro_view?id=";
        public static final String GROUP_INTRO_VIEW = "https://api.service.example/h5/group/intro_view?im_team_id=";
        public static final String GROUPS_STATISTICS_VIEW = "https://api.service.example/h5/group/groups_statistics_view";
        public static final String GROUP_STATISTICS_VIEW = "https://api.service.example/h5/group/group_statistics_view";
        public static final String UNION_PAY_GROUP_SETTINGS = "https://api.service.example/h5/union_pay/group_settings?im_team_id=";
        public static final String TRIBES_STATISTICS_VIEW = "https://api.service.example/mobile/tribe/tribes_statistics_view";
        public static final String HELP_ISSUE_PRINCIPLE = "https://api.service.example/mobile/help/issueprinciple";
        public static final String USER_MANUAL = "https://api.service.example/mobile/user_manual";
        public static final String USER_PLAN = "https://api.service.example/mobile/user_plan";
        public static final String MIND_CONSULTANT_SPECS = "https://api.service.example/h5/group/mind_consultant_specs";
        public static final String SALE_EVENT_RULES = "https://api.service.example/h5/sale_event/rules";
        public static final String SALE_EVENT_PRODUCT_LIST = "https://api.service.example/h5/sale_event/productlist";
        public static final String SALE_EVENT_SEED_ACHIEVEMENT = "https://api.service.example/h5/sale_event/seedachievement?event_id=";
        public static final String SALE_EVENT_MIND_MAP = "https://api.service.example/h5/sale_event/mindmap?";
        public static final String SALE_EVENT_GROUP_DATA = "https://api.service.example/h5/sale_event/groupdata?";
        public static final String MEETING_SUBJECT_EDIT = "https://api.service.example/h5/group/meeting_subject_edit?im_team_id=";
        public static final String MEETING_SUBJECT_VIEW = "https://api.service.example/h5/group/meeting_subject_view?im_team_id=";
        public static final String MIND_QRCODE = "https://api.service.example/h5/mind/qrcode?type=mind&mind_id=";
    }
    
    // endregion
    
    // region API Paths
    
    public static final class Paths {
        /**
         * Paths relative to BASE_HOST. A path ending in ?key= takes the id appended directly. The
         * private entries are still reachable from NetworkManager, which encloses this class.
         */
        private static final String TRIBE_LIST = "/tribe/list";
        private static final String SALE_ORDER_ADDREMARK = "/sale/order/addremark?order_id=";
        private static final String SALE_ORDER_CREATE = "/sale/order/create";
        public static final String GROUP_IMPORT_IMPORTUSERS = "/group_import/importusers";
        private static final String TRIBE_UPDATE = "/tribe/update";
        private static final String SALE_EVENT_STOP = "/sale/event/stop?event_id=";
        private static final String SALE_ORDER_VIEW = "/sale/order/view";
        public static final String RECOMMEND_MIND_DELETE = "/recommend_mind/delete";
        private static final String FILE_UPLOAD = "/file/upload";
        private static final String USER_CHECKPAYPASSWORD = "/user/checkpaypassword";
        private static final String SALE_ORDER_LIST = "/sale/order/list";
        public static final String RECOMMEND_MIND_SET_TOP = "/recommend_mind/set_top";
        private static final String USER_UPDATE = "/user/update";
        private static final String SALE_QRCODE_SAVE = "/sale/qrcode/save";
        private static final String SALE_ORDER_DELETE = "/sale/order/delete?order_id=";
        public static final String RECOMMEND_MIND_REMOVE_TOP = "/recommend_mind/remove_top";
        private static final String USER_UPDATEALBUM = "/user/updatealbum";
        private static final String GROUP_QRJOIN = "/group/qrjoin";
        private static final String SALE_ORDER_PAYRMB = "/sale/order/payrmb";
        public static final String GROUP_GOODS_LIST = "/group_goods/list";
        private static final String USER_ALBUMS = "/user/albums";
        private static final String EXAM_GROUP_LIST = "/exam/group_list";
        private static final String SALE_ORDER_CONFIRMPAY = "/sale/order/confirmpay?order_id=";
        public static final String GROUP_GOODS_CREATE = "/group_goods/create";
        private static final String USER_VIEW = "/user/view";
        private static final String EXAM_QUESTION = "/exam/question";
        private static final String SALE_ORDER_SEND = "/sale/order/send";
        public static final String GROUP_GOODS_EDIT = "/group_goods/edit";
        private static final String GROUP_VIEWLOTUS = "/group/viewlotus";
        private static final String EXAM_ANSWER = "/exam/answer";
        private static final String SALE_ORDER_RECEIVE = "/sale/order/receive?order_id=";
        public static final String GROUP_GOODS_SUBMIT = "/group_goods/submit";
        private static final String GROUP_UPDATE = "/group/update";
        private static final String EXAM_SUBMIT = "/exam/submit";
        private static final String SALE_ORDER_CANCEL = "/sale/order/cancel?order_id=";
        public static final String GROUP_GOODS_APPROVE = "/group_goods/approve";
        private static final String GROUP_LEAVE = "/group/leave";
        private static final String GROUP_SET_GAME_STATUS = "/group/set_game_status";
        private static final String SALE_GROUPUSER_SALEINFO = "/sale/groupuser/saleinfo?user_im_id=";
        public static final String GROUP_GOODS_VIEW = "/group_goods/view?id=";
        private static final String GROUP_DISMISS = "/group/dismiss";
        private static final String GROUP_UPDATE_GAME_SETTINGS = "/group/update_game_settings";
        private static final String SALE_EVENT_JOIN = "/sale/event/join";
        public static final String GROUP_GOODS_TOGGLE_STATUS = "/group_goods/toggle_status?id=";
        private static final String GROUP_UPDATELOTUS = "/group/updatelotus";
        private static final String GAME_LIST = "/game/list";
        private static final String USER_TRANSACTIONDETAIL = "/user/transactiondetail";
        public static final String GROUP_GOODS_DELETE = "/group_goods/delete?id=";
        private static final String GROUP_CREATE = "/group/create";
        private static final String GAME_MY_INFO = "/game/my_info";
        private static final String SALE_ADDRESS_GETDEFAULT = "/sale/address/getdefault";
        public static final String SALE_ORDER_UNPAID = "/sale/order/unpaid?event_id=";
        private static final String GROUP_CLEAR = "/group/clear";
        private static final String GAME_VIEW = "/game/view";
        private static final String SALE_ORDER_COMPLAIN = "/sale/order/complain";
        public static final String TRIBE_TRIBE_DEMONSTRATION = "/tribe/tribe_demonstration";
        private static final String HELP_REPORT = "/help/report";
        private static final String GAME_SET_AD = "/game/set_ad";
        public static final String SALE_PRODUCT_COMMENTLIST = "/sale/product/commentlist";
        public static final String TRIBE_REGISTER_CHECK_HISTORY_EXISTS = "/tribe_register/check_history_exists?sub_type=";
        private static final String GROUP_CREATELOTUS = "/group/createlotus";
        private static final String GAME_SPECIAL_MIND_LIST = "/game/special_mind_list";
        public static final String SALE_ORDER_ADDCOMMENT = "/sale/order/addcomment";
        public static final String TRIBE_REGISTER_HISTORY_LIST = "/tribe_register/history_list";
        private static final String GROUP_MY_LIST = "/group/my_list";
        private static final String GAME_DIG_TREASURE = "/game/dig_treasure";
        public static final String SALE_ORDER_EDITCOMMENT = "/sale/order/editcomment";
        public static final String TRIBE_REGISTER_EDIT_BASIC_INFO = "/tribe_register/edit_basic_info";
        private static final String MESSAGE_VIEW = "/message/view";
        private static final String GAME_HIDE_TREASURE = "/game/hide_treasure";
        public static final String SALE_EVENT_CREATEPRODUCTTEAM = "/sale/event/createproductteam";
        public static final String TRIBE_REGISTER_CHECK_NAME = "/tribe_register/check_name";
        private static final String GROUP_VIEW = "/group/view";
        private static final String HOME_INDEX = "/home/index";
        public static final String GROUP_MEETINGSUBJECT = "/group/meetingsubject?im_team_id=";
        public static final String TRIBE_REGISTER_PRE_PAY = "/tribe_register/pre_pay";
        private static final String GROUP_UPDATE_USER_ROLE = "/group/update_user_role";
        private static final String GAME_CHECK_IS_RESERVED = "/game/check_is_reserved";
        public static final String FILE_EXPORTMIND = "/file/exportmind?id=";
        public static final String TRIBE_NEED_PAY_WHEN_CREATE_GROUP = "/tribe/need_pay_when_create_group";
        private static final String MESSAGE_REMOVE = "/message/remove";
        private static final String GALLERY_LIST = "/gallery/list";
        public static final String FILE_MYLIST = "/file/mylist";
        public static final String GROUP_FINISH_USER_TIP = "/group/finish_user_tip?im_team_id=";
        private static final String GROUP_MUTE = "/group/mute";
        private static final String GALLERY_SAVE = "/gallery/save";
        public static final String MIND_ADDFILES = "/mind/addfiles";
        private static final String USER_CHANGEMOBILE = "/user/changemobile";
        private static final String GALLERY_DELETE = "/gallery/delete";
        public static final String TRIBE_GROUP_MIND_STATISTICS = "/tribe/group_mind_statistics";
        private static final String CONTACTS_TRIBES = "/contacts/tribes";
        private static final String GALLERY_PRIVILEDGE_REMOVE = "/gallery/priviledge_remove";
        public static final String TRIBE_USER_MIND_STATISTICS = "/tribe/user_mind_statistics";
        private static final String USER_RESETPAYPASSWORD = "/user/resetpaypassword";
        private static final String GALLERY_PRIVILEDGE_ADD = "/gallery/priviledge_add";
        public static final String TRIBE_GET_MIND_SCORE_PARAMS = "/tribe/get_mind_score_params";
        private static final String USER_CHIHPENACCOUNT = "/user/chihpenaccount";
        private static final String GALLERY_PRIVILEDGE_LIST = "/gallery/priviledge_list";
        public static final String TRIBE_UPDATE_MIND_SCORE_PARAMS = "/tribe/update_mind_score_params";
        private static final String VERIFYCODE = "/verifycode";
        private static final String USER_TRANSACTIONLIST = "/user/transactionlist";
        private static final String RECOMMEND_MIND_LIST = "/recommend_mind/list";
        public static final String TRIBE_PRIVILEGES_LIST = "/tribe_privileges/list";
        private static final String USER_LOGIN = "/user/login";
        private static final String MIND_PAY = "/mind/pay";
        private static final String CONTACTS_MY_GROUP_LIST = "/contacts/my_group_list";
        public static final String TRIBE_PRIVILEGES_VIEW = "/tribe_privileges/view";
        private static final String USER_REGISTER = "/user/register";
        private static final String MIND_TORT = "/mind/tort";
        private static final String MIND_CHANGE_BINDED_GROUP = "/mind/change_binded_group";
        public static final String TRIBE_PRIVILEGES_UPDATE = "/tribe_privileges/update";
        private static final String USER_RESETPASSWORD = "/user/resetpassword";
        private static final String MIND_RIGHT = "/mind/right";
        private static final String GROUP_CREATELOTUS_V2 = "/group/createlotus_v2";
        public static final String TRIBE_PRIVILEGES_DELETE = "/tribe_privileges/delete";
        private static final String MIND_LIST = "/mind/list";
        private static final String FRIEND_LIST = "/friend/list";
        /**
         * Absolute, since BASE_HOST is already joined in front. checkVersion therefore must not
         * prefix it again.
         */
        private static final String VERSION_CHECK_URL = BASE_HOST + "/version/check";
        public static final String MIND_SETPRIVILEGES = "/mind/setprivileges";
        private static final String MIND_OPERATE = "/mind/operate";
        private static final String FRIEND_ADD = "/friend/add";
        /**
         * Absolute like VERSION_CHECK_URL, and used the same way by cancelAccount.
         */
        private static final String USER_CANCEL_URL = BASE_HOST + "/user/cancel";
        public static final String MIND_SETDECISIONTYPE = "/mind/setdecisiontype";
        private static final String EVENT_LIST = "/event/list";
        private static final String FRIEND_DELETE = "/friend/delete";
        private static final String SALE_PRODUCT_LIST = "/sale/product/list";
        public static final String MIND_SETREWARD = "/mind/setreward";
        private static final String MESSAGE_LIST = "/message/list";
        private static final String FRIEND_SEARCH = "/friend/search";
        private static final String SALE_EVENT_CREATE = "/sale/event/create";
        public static final String MIND_FREEZE = "/mind/freeze";
        private static final String EVENT_CREATE = "/event/create";
        private static final String TREND_INDEX = "/trend/index";
        private static final String SALE_EVENT_SUBMIT = "/sale/event/submit";
        public static final String MIND_RELATION_LIST = "/mind_relation/list";
        private static final String EVENT_VIEW = "/event/view";
        private static final String EVENT_HOT = "/event/hot";
        private static final String SALE_EVENT_VIEW = "/sale/event/view?id=";
        public static final String MIND_RELATION_CORELATE = "/mind_relation/corelate";
        private static final String MIND_UPDATE = "/mind/update";
        private static final String MIND_HOT = "/mind/hot";
        private static final String SALE_EVENT_DELETE = "/sale/event/delete?id=";
        public static final String MIND_RELATION_DELETE = "/mind_relation/delete";
        private static final String MIND_VIEW = "/mind/view";
        private static final String TREND_CONSULTANT = "/trend/consultant";
        private static final String SALE_EVENT_COPY = "/sale/event/copy?id=";
        public static final String MIND_RELATION_UPDATE = "/mind_relation/update";
        private static final String BASEINFO_CITY = "/baseInfo/city";
        private static final String TRANSFER_BALANCE = "/transfer/balance";
        private static final String SALE_EVENT_EDIT = "/sale/event/edit";
        public static final String MIND_RELATION_VIEW = "/mind_relation/view";
        private static final String BASEINFO_INDUSTRYNEW = "/baseInfo/industrynew";
        private static final String TRANSFER_USER_VIEW = "/transfer/user_view";
        private static final String SALE_EVENT_APPROVE = "/sale/event/approve";
        public static final String TRIBE_USER_LIST = "/tribe/user_list";
        private static final String PAY_WEIXINPAY_INDEX = "/pay/weixinpay/index";
        private static final String TRANSFER_CONFIRM = "/transfer/confirm";
        private static final String SALE_GROUP_SEEDAGREE = "/sale/group/seedagree";
        public static final String MIND_RELATION_VIEW_LATEST = "/mind_relation/view_latest";
        private static final String PAY_ALIPAY_INDEX = "/pay/alipay/index";
        private static final String FRIEND_ACCEPT = "/friend/accept";
        private static final String EVENT_APPROVE = "/event/approve";
        public static final String MIND_SPECIALSHARE = "/mind/specialshare";
        private static final String GROUP_JOIN = "/group/join";
        private static final String FRIEND_REFUSE = "/friend/refuse";
        private static final String SALE_EVENT_LIST = "/sale/event/list";
        public static final String GAME_READRULE = "/game/readRule";
        private static final String GROUP_UPGRADE = "/group/upgrade";
        private static final String COLLECT_ADD = "/collect/add";
        private static final String SALE_GROUP_CANDIDATESEEDLIST = "/sale/group/candidateseedlist";
        public static final String GAME_SET_RESERVED_INFO = "/game/set_reserved_info";
        private static final String EVENT_PROMOTE = "/event/promote";
        private static final String COLLECT_LIST = "/collect/list";
        private static final String SALE_GROUP_ADDSEED = "/sale/group/addseed";
        public static final String GAME_GET_RESERVED_INFO = "/game/get_reserved_info";
        private static final String PAY_WIDTHDRAW = "/pay/widthdraw";
        private static final String COLLECT_DELETE = "/collect/delete";
        private static final String SALE_GROUP_REMOVESEED = "/sale/group/removeseed";
        public static final String GAME_CANCEL_RESERVED_INFO = "/game/cancel_reserved_info";
        private static final String PAY_WIDTHDRAW_ADD = "/pay/widthdraw/add";
        private static final String TRANSFER_SENDRP = "/transfer/sendRP";
        private static final String SALE_GROUP_SEEDLIST = "/sale/group/seedlist?im_team_id=";
        public static final String GROUP_UPDATE_COMPANY_NAME = "/group/update_company_name";
        private static final String CONTACTS_LIST = "/contacts/list";
        private static final String TRANSFER_GETRP = "/transfer/getRP";
        private static final String SALE_ADDRESS_LIST = "/sale/address/list";
        public static final String UNION_PAY_VIEW_GROUP_SETTING = "/union_pay/view_group_setting?im_team_id=";
        private static final String CONTACTS_SEARCH = "/contacts/search";
        private static final String TRANSFER_RPDETAIL = "/transfer/rpDetail";
        private static final String SALE_ADDRESS_ADD = "/sale/address/add";
        public static final String UNION_PAY_VIEW_GROUP_PAY_RATE = "/union_pay/view_group_pay_rate";
        private static final String TRIBE_VIEW = "/tribe/view";
        private static final String MIND_COMPANY_MIND_LIST = "/mind/company_mind_list";
        private static final String SALE_ADDRESS_SETDEFAULT = "/sale/address/setdefault";
        public static final String UNION_PAY_SAVE_GROUP_PAY_RATE = "/union_pay/save_group_pay_rate";
        private static final String TRIBE_SEARCH_USER_LIST = "/tribe/search_user_list";
        private static final String GROUP_COMPANY_USER_LIST = "/group/company_user_list";
        private static final String SALE_ADDRESS_DELETE = "/sale/address/delete";
        public static final String GROUP_IMPORT_TEAMINFO = "/group_import/teaminfo";
        private static final String EVENT_JOIN = "/event/join";
        private static final String USER_IM_SESSION_MIND = "/user/im_session_mind";
        private static final String SALE_ADDRESS_EDIT = "/sale/address/edit";
        public static final String GROUP_IMPORT_USERLIST = "/group_import/userlist";
    }
    
    // endregion
}
