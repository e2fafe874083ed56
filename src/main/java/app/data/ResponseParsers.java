/*
 * Builds NetworkManager.ResponseParser objects that turn a JSON response body into a ResponseData
 * envelope and attach the decoded "data" payload to it as exData. Most factories pass fastjson an
 * ExtraProcessor: while ResponseData is filled from the envelope, fastjson hands each key it
 * cannot map onto ResponseData to processExtra, and the "data" branch there decodes that value
 * into the target type and stores it with setExData. The payload is usually turned back into text
 * with toString and parsed again, so the parsed tree fastjson already built is thrown away.
 * responseDataParser and qrJoinParser parse the body more than once instead, nesting a second
 * ResponseData as exData and copying the "data" text into resdata. The returned parsers keep no
 * state between calls.
 */
package app.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.deserializer.ExtraProcessor;
import com.torsalor.bean.Account;
import com.torsalor.bean.Address;
import com.torsalor.bean.City;
import com.torsalor.bean.Collect;
import com.torsalor.bean.ContactsList;
import com.torsalor.bean.Event;
import com.torsalor.bean.Group;
import com.torsalor.bean.HotUser;
import com.torsalor.bean.Lotus;
import com.torsalor.bean.Message;
import com.torsalor.bean.Mind;
import com.torsalor.bean.Order;
import com.torsalor.bean.PageResult;
import com.torsalor.bean.PayResult;
import com.torsalor.bean.ProductComment;
import com.torsalor.bean.RedPackets;
import com.torsalor.bean.SSFile;
import com.torsalor.bean.SaleEvent;
import com.torsalor.bean.SaleInfo;
import com.torsalor.bean.SaleProduct;
import com.torsalor.bean.SearchResult;
import com.torsalor.bean.Transaction;
import com.torsalor.bean.TransactionList;
import com.torsalor.bean.Trend;
import com.torsalor.bean.Tribal;
import com.torsalor.bean.User;
import com.torsalor.bean.ZBAccount;
import com.torsalor.network.ResponseData;

import java.util.ArrayList;
import java.util.List;

public class ResponseParsers {

    /**
     * Expects "data" to be a JSON object and decodes it into RedPackets. processExtra only runs
     * for keys that ResponseData has no property for, so this path, like every ExtraProcessor
     * parser here, depends on "data" not being a mapped property of ResponseData. If the payload
     * cannot be read as RedPackets, the exception leaves processExtra and the whole parse fails.
     */
    public static NetworkManager.ResponseParser<RedPackets> redPacketsParser() {
        return new NetworkManager.ResponseParser<RedPackets>() {
            @Override
            public ResponseData<RedPackets> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        // Other unmapped keys fall through and are ignored. A body with no "data"
                        // key never reaches setExData, so callers cannot take exData as present.
                        if (key.equals("data")) {
                            RedPackets data = JSON.parseObject(value.toString(), RedPackets.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Returns an envelope whose exData is a second ResponseData parsed from the same body and
     * whose resdata holds the "data" payload as JSON text. Callers can therefore read "data"
     * without a typed class.
     */
    public static NetworkManager.ResponseParser<ResponseData> responseDataParser() {
        return new NetworkManager.ResponseParser<ResponseData>() {
            @Override
            public ResponseData<ResponseData> parse(String respString) throws JSONException {
                // Plain parse with no ExtraProcessor, so "data" is not captured at this step. A
                // malformed body throws JSONException straight out of parse.
                ResponseData resp = JSON.parseObject(respString, ResponseData.class);
                // A second parse, not resp itself, so exData is a separate instance. The resdata
                // written to resp below is not written to it, which is where qrJoinParser differs.
                resp.setExData(JSON.parseObject(respString, ResponseData.class));
                //设置resdata
                try {
                    // Object path: each JSON.parseObject(respString) call re-parses the whole body
                    // into a fresh JSONObject tree. For data {"id":5}, resdata becomes {"id":5}. A
                    // missing or null "data" makes getJSONObject return null, so resdata is left
                    // unset and the fallback below does not run.
                    if (JSON.parseObject(respString).getJSONObject("data") != null) {
                        resp.setResdata(JSON.parseObject(respString).getJSONObject("data").toJSONString());
                    }

                } catch (Exception e) {

                    // Reached only when getJSONObject throws because "data" cannot be read as a
                    // JSON object. getString then stores its text form, so an array data [1,2]
                    // gives resdata "[1,2]". A failure here is swallowed and resdata stays unset.
                    try {
                        if (JSON.parseObject(respString).getString("data") != null) {
                            resp.setResdata(JSON.parseObject(respString).getString("data"));
                        }
                    } catch (Exception e1) {
                    }
                }
                // Returned whether or not either branch set resdata, so callers must cope with an
                // unset resdata.
                return resp;
            }
        };
    }

    /**
     * Same as responseDataParser minus the resdata step. Nothing here fills resdata from "data".
     */
    public static NetworkManager.ResponseParser<ResponseData> redPacketReceiveParser() {
        return new NetworkManager.ResponseParser<ResponseData>() {
            @Override
            public ResponseData<ResponseData> parse(String respString) throws JSONException {
                // Two independent parses of the same body. resp is the envelope handed back, and
                // the ResponseData given to setExData carries the same envelope fields.
                ResponseData resp = JSON.parseObject(respString, ResponseData.class);
                resp.setExData(JSON.parseObject(respString, ResponseData.class));
                return resp;
            }
        };
    }

    /**
     * Like responseDataParser, except resdata is also written to the ResponseData that serves as
     * exData.
     */
    public static NetworkManager.ResponseParser<ResponseData> qrJoinParser() {
        return new NetworkManager.ResponseParser<ResponseData>() {
            @Override
            public ResponseData<ResponseData> parse(String respString) throws JSONException {
                // resp1 is held in a local so that this same instance, once stored as exData, can
                // also receive resdata below.
                ResponseData resp = JSON.parseObject(respString, ResponseData.class);
                ResponseData resp1 = JSON.parseObject(respString, ResponseData.class);
                resp.setExData(resp1);
                //设置resdata
                try {
                    // Same object-first order as responseDataParser. A null or missing "data"
                    // skips both writes and never tries the text fallback.
                    if (JSON.parseObject(respString).getJSONObject("data") != null) {
                        resp.setResdata(JSON.parseObject(respString).getJSONObject("data").toJSONString());
                        // The same text is written to both envelopes, so with data {"id":5} resp
                        // and resp1 each end up with resdata {"id":5}.
                        resp1.setResdata(JSON.parseObject(respString).getJSONObject("data").toJSONString());
                    }

                } catch (Exception e) {
                    // When getJSONObject throws, both resp and resp1 get getString's text. If that
                    // also fails, the error is swallowed and neither resdata is set.
                    try {
                        if (JSON.parseObject(respString).getString("data") != null) {
                            resp.setResdata(JSON.parseObject(respString).getString("data"));
                            resp1.setResdata(JSON.parseObject(respString).getString("data"));
                        }
                    } catch (Exception ee) {
                    }

                }
                // Only resp is returned. resp1 was passed to resp's setExData before its resdata
                // was written.
                return resp;
            }
        };
    }

    /**
     * "data" must be a JSON object that decodes into SaleEvent.SaleEventList. The payload is
     * serialized with toString and parsed again by class, and decoding errors propagate out of
     * parse.
     */
    public static NetworkManager.ResponseParser<SaleEvent.SaleEventList> saleEventListParser() {
        return new NetworkManager.ResponseParser<SaleEvent.SaleEventList>() {
            @Override
            public ResponseData<SaleEvent.SaleEventList> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            SaleEvent.SaleEventList data = JSON.parseObject(value.toString(), SaleEvent.SaleEventList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Single SaleEvent decoded from the "data" object. Keys in the payload that SaleEvent does not
     * declare are skipped by fastjson's bean mapping.
     */
    public static NetworkManager.ResponseParser<SaleEvent> saleEventParser() {
        return new NetworkManager.ResponseParser<SaleEvent>() {
            @Override
            public ResponseData<SaleEvent> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            SaleEvent data = JSON.parseObject(value.toString(), SaleEvent.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Wraps one SaleInfo. The envelope's own fields come from the normal ResponseData mapping, and
     * callers read the typed payload from exData.
     */
    public static NetworkManager.ResponseParser<SaleInfo> saleInfoParser() {
        return new NetworkManager.ResponseParser<SaleInfo>() {
            @Override
            public ResponseData<SaleInfo> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        // Any conversion failure here aborts the parse. Unlike mindUpdateParser,
                        // nothing falls back to resdata.
                        if (key.equals("data")) {
                            ((ResponseData) object).setExData(JSON.parseObject(value.toString(), SaleInfo.class));
                        }
                    }
                });
            }
        };
    }

    /**
     * Expects "data" to be a JSON array of SearchResult objects. parseArray gives an empty list
     * for [], and a two-element array gives a two-element list in the same order.
     */
    public static NetworkManager.ResponseParser<List<SearchResult>> searchResultListParser() {
        return new NetworkManager.ResponseParser<List<SearchResult>>() {
            @Override
            public ResponseData<List<SearchResult>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<SearchResult> data = null;
                            data = JSON.parseArray(value.toString(), SearchResult.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Each array element becomes a String. With data ["a","b"], exData is the list ["a","b"] of
     * size 2.
     */
    public static NetworkManager.ResponseParser<List<String>> stringListParser() {
        return new NetworkManager.ResponseParser<List<String>>() {
            @Override
            public ResponseData<List<String>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<String> data = null;
                            data = JSON.parseArray(value.toString(), String.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Keeps "data" as text without decoding. A JSON string payload is stored unchanged, while an
     * object or array payload becomes its JSON serialization through toString.
     */
    public static NetworkManager.ResponseParser<String> alipayParser() {
        return new NetworkManager.ResponseParser<String>() {
            @Override
            public ResponseData<String> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            String data = null;
                            data = value.toString();
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * TransactionList decoded from a "data" object. Unlike transactionParser, the local is
     * declared first, but the flow is the same: re-serialize, decode by class, store as exData.
     */
    public static NetworkManager.ResponseParser<TransactionList> transactionListParser() {
        return new NetworkManager.ResponseParser<TransactionList>() {
            @Override
            public ResponseData<TransactionList> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            TransactionList data = JSON.parseObject(value.toString(), TransactionList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Single Transaction decoded in one expression. Any decoding exception aborts the parse, and
     * no resdata is written.
     */
    public static NetworkManager.ResponseParser<Transaction> transactionParser() {
        return new NetworkManager.ResponseParser<Transaction>() {
            @Override
            public ResponseData<Transaction> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            ((ResponseData) object).setExData(JSON.parseObject(value.toString(), Transaction.class));
                        }
                    }
                });
            }
        };
    }

    /**
     * Trend is decoded from the "data" object. The null initializer is overwritten at once, so
     * exData is either a parsed Trend or the parse fails.
     */
    public static NetworkManager.ResponseParser<Trend> trendParser() {
        return new NetworkManager.ResponseParser<Trend>() {
            @Override
            public ResponseData<Trend> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Trend data = null;
                            data = JSON.parseObject(value.toString(), Trend.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Reads the array nested at "data"."tribes". "data" must be a JSON object for the cast, and
     * "tribes" must be present, because get returns null for a missing key and toString on it
     * throws. Sibling keys of "tribes" are ignored. For data {"tribes":[{},{}]}, the result is a
     * List<Tribal> of size 2.
     */
    public static NetworkManager.ResponseParser<List<Tribal>> contactTribesParser() {
        return new NetworkManager.ResponseParser<List<Tribal>>() {
            @Override
            public ResponseData<List<Tribal>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<Tribal> data = null;
                            data = JSON.parseArray(((JSONObject) value).get("tribes").toString(), Tribal.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Yields the same List<Tribal> type as contactTribesParser. Which one to use depends only on
     * whether the array sits directly in "data" or under "tribes".
     */
    public static NetworkManager.ResponseParser<List<Tribal>> tribeListParser() {
        return new NetworkManager.ResponseParser<List<Tribal>>() {
            @Override
            public ResponseData<List<Tribal>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<Tribal> data = null;
                            // Here "data" is the array itself, not wrapped under "tribes" as in
                            // contactTribesParser.
                            data = JSON.parseArray(value.toString(), Tribal.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * One Tribal decoded from the "data" object, the single-item counterpart of tribeListParser.
     */
    public static NetworkManager.ResponseParser<Tribal> tribalParser() {
        return new NetworkManager.ResponseParser<Tribal>() {
            @Override
            public ResponseData<Tribal> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Tribal data = null;
                            data = JSON.parseObject(value.toString(), Tribal.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Keeps only the "url" string from a "data" object and drops every other key. A missing "url"
     * makes getString return null, so exData is set to null, while a non-object "data" fails the
     * JSONObject cast.
     */
    public static NetworkManager.ResponseParser<String> uploadUrlParser() {
        return new NetworkManager.ResponseParser<String>() {
            @Override
            public ResponseData<String> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            String data = ((JSONObject) value).getString("url");
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * "data" is a bare JSON array of User objects. userListFromListParser reads the array from a
     * "list" key instead.
     */
    public static NetworkManager.ResponseParser<List<User>> userListParser() {
        return new NetworkManager.ResponseParser<List<User>>() {
            @Override
            public ResponseData<List<User>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<User> data = null;
                            data = JSON.parseArray(value.toString(), User.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Decodes the whole "data" object into User.UserList. userListParser expects a bare array, and
     * userListFromListParser keeps only "list".
     */
    public static NetworkManager.ResponseParser<User.UserList> userPageParser() {
        return new NetworkManager.ResponseParser<User.UserList>() {
            @Override
            public ResponseData<User.UserList> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            User.UserList data = JSON.parseObject(value.toString(), User.UserList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Reads users from "data"."list" and discards every sibling key of "list". "data" must be an
     * object with a "list" entry, because a missing "list" gives null and toString on it throws.
     */
    public static NetworkManager.ResponseParser<List<User>> userListFromListParser() {
        return new NetworkManager.ResponseParser<List<User>>() {
            @Override
            public ResponseData<List<User>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<User> data = null;
                            data = JSON.parseArray(((JSONObject) value).get("list").toString(), User.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Reads the user nested under "data"."user" with getObject, which converts the JSONObject
     * without a text round trip. A missing "user" key yields a null exData while the envelope
     * still parses.
     */
    public static NetworkManager.ResponseParser<User> userDetailParser() {
        return new NetworkManager.ResponseParser<User>() {
            @Override
            public ResponseData<User> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            User data = null;
                            data = ((JSONObject) value).getObject("user", User.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * A single User decoded from the whole "data" object. Keys User does not declare are skipped
     * by fastjson's bean mapping.
     */
    public static NetworkManager.ResponseParser<User> userParser() {
        return new NetworkManager.ResponseParser<User>() {
            @Override
            public ResponseData<User> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            User data = null;
                            // "data" is the user object itself. userDetailParser reads it
                            // from under "user".
                            data = JSON.parseObject(value.toString(), User.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * ZBAccount decoded from the "data" object. The flow is the same as accountParser, only the
     * target class differs.
     */
    public static NetworkManager.ResponseParser<ZBAccount> zbAccountParser() {
        return new NetworkManager.ResponseParser<ZBAccount>() {
            @Override
            public ResponseData<ZBAccount> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            ZBAccount data = null;
                            data = JSON.parseObject(value.toString(), ZBAccount.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Generic array parser. The Class argument is captured by the anonymous classes so parseArray
     * can build typed elements despite erasure. listParser(City.class) decodes the same shape as
     * cityListParser.
     */
    public static <T> NetworkManager.ResponseParser<List<T>> listParser(final Class<T> clz) {
        return new NetworkManager.ResponseParser<List<T>>() {
            @Override
            public ResponseData<List<T>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {

                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<T> data = JSON.parseArray(value.toString(), clz);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Runs userDetailParser on a fixed sample whose "data" wraps the user under "user". args
     * is never read.
     */
    public static void demoUserParse(String[] args) {
        // Sample envelope with rescode 1, a resmsg text and a "data" object holding a user whose
        // pay_user is 0.
        String test = "{\"rescode\":1,\"resmsg\":\"hahaha\",\"data\":{\"user\":{\"pay_user\":0}}}";
        try {
            // The parse goes through processExtra, which reads "data"."user" into a User. The
            // boolean from isSucc is discarded, so only a thrown exception shows a problem.
            userDetailParser().parse(test).isSucc();
        } catch (Exception e) {
            // Parse exceptions are printed, not rethrown, so the method returns normally on bad
            // input.
            e.printStackTrace();
        }
    }

    /**
     * Generic single-object counterpart of listParser. "data" is re-serialized and decoded into
     * the captured class, so objectParser(Order.class) decodes the same shape as orderParser.
     */
    public static <T> NetworkManager.ResponseParser<T> objectParser(final Class<T> clazz) {
        return new NetworkManager.ResponseParser<T>() {
            @Override
            public ResponseData<T> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    //目的处理ResponseData的ExtraData
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            ((ResponseData) object).setExData(JSON.parseObject(value.toString(), clazz));
                        }
                    }
                });
            }
        };
    }

    /**
     * Account decoded from the "data" object. A payload that is not valid Account JSON aborts the
     * parse with an exception.
     */
    public static NetworkManager.ResponseParser<Account> accountParser() {
        return new NetworkManager.ResponseParser<Account>() {
            @Override
            public ResponseData<Account> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Account data = null;
                            data = JSON.parseObject(value.toString(), Account.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Decodes "data" into PageResult and then replaces its list with one whose elements are built
     * from the given class. The first decode has no type argument to tell it what T is.
     */
    public static <T> NetworkManager.ResponseParser<PageResult<T>> pageResultParser(final Class<T> clz) {
        return new NetworkManager.ResponseParser<PageResult<T>>() {
            @Override
            public ResponseData<PageResult<T>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            // The raw PageResult class carries no element type, so any list this
                            // step builds cannot hold T instances. That is why setList must run
                            // after it.
                            PageResult<T> data = JSON.parseObject(value.toString(), PageResult.class);
                            // "data" must be an object with a "list" array, or getJSONArray
                            // returns null and toJSONString throws. For data
                            // {"total":2,"list":[{},{}]}, the final list holds two clz instances,
                            // and the other fields come from the raw decode above.
                            data.setList((ArrayList<T>) JSON.parseArray(((JSONObject) value).getJSONArray("list").toJSONString(), clz));
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * "data" is a bare array of Address objects. [] gives an empty list, and a non-array payload
     * makes parseArray throw.
     */
    public static NetworkManager.ResponseParser<List<Address>> addressListParser() {
        return new NetworkManager.ResponseParser<List<Address>>() {
            @Override
            public ResponseData<List<Address>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<Address> data = JSON.parseArray(value.toString(), Address.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Parses only the envelope, with no ExtraProcessor, so "data" never reaches exData. T is an
     * unchecked type parameter that nothing in the parse enforces.
     */
    public static <T> ResponseData<T> parseResponse(String response) {
        return JSON.parseObject(response, ResponseData.class);
    }

    /**
     * One Address decoded from a "data" object, the single-item partner of addressListParser.
     */
    public static NetworkManager.ResponseParser<Address> addressParser() {
        return new NetworkManager.ResponseParser<Address>() {
            @Override
            public ResponseData<Address> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Address data = JSON.parseObject(value.toString(), Address.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * "data" is a bare array of City objects, the same shape listParser(City.class) handles.
     */
    public static NetworkManager.ResponseParser<List<City>> cityListParser() {
        return new NetworkManager.ResponseParser<List<City>>() {
            @Override
            public ResponseData<List<City>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<City> data = JSON.parseArray(value.toString(), City.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Collect.CollectList is decoded from the "data" object. The responseString parameter feeds
     * straight into the envelope parse.
     */
    public static NetworkManager.ResponseParser<Collect.CollectList> collectListParser() {
        return new NetworkManager.ResponseParser<Collect.CollectList>() {
            @Override
            public ResponseData<Collect.CollectList> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Collect.CollectList data = JSON.parseObject(value.toString(), Collect.CollectList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * One of four Mind parsers. They differ in where the payload sits inside "data", what type it
     * becomes and how a decoding failure is handled.
     */
    public static NetworkManager.ResponseParser<Mind.MindList> companyMindListParser() {
        return new NetworkManager.ResponseParser<Mind.MindList>() {
            @Override
            public ResponseData<Mind.MindList> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Mind.MindList data = null;
                            // "data" is an object decoded as Mind.MindList. mindListParser instead
                            // expects a bare array of Mind.
                            data = JSON.parseObject(value.toString(), Mind.MindList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }


    /**
     * ContactsList decoded from the "data" object. Its structure comes entirely from
     * ContactsList's own fields.
     */
    public static NetworkManager.ResponseParser<ContactsList> contactsListParser() {
        return new NetworkManager.ResponseParser<ContactsList>() {
            @Override
            public ResponseData<ContactsList> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            ContactsList data = JSON.parseObject(value.toString(), ContactsList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Event.EventList decoded from the "data" object. eventParser handles the single-Event shape
     * of the same payload.
     */
    public static NetworkManager.ResponseParser<Event.EventList> eventListParser() {
        return new NetworkManager.ResponseParser<Event.EventList>() {
            @Override
            public ResponseData<Event.EventList> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Event.EventList data = JSON.parseObject(value.toString(), Event.EventList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * A single Event from a "data" object. Decoding errors propagate and no text fallback is kept.
     */
    public static NetworkManager.ResponseParser<Event> eventParser() {
        return new NetworkManager.ResponseParser<Event>() {
            @Override
            public ResponseData<Event> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Event data = JSON.parseObject(value.toString(), Event.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * SSFile.SSFileList decoded from the "data" object by a toString-and-parse round trip.
     */
    public static NetworkManager.ResponseParser<SSFile.SSFileList> fileListParser() {
        return new NetworkManager.ResponseParser<SSFile.SSFileList>() {
            @Override
            public ResponseData<SSFile.SSFileList> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            SSFile.SSFileList data = JSON.parseObject(value.toString(), SSFile.SSFileList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Reads a numeric balance from "data" through Float.valueOf on its text, so 12.5 and "12.5"
     * both give 12.5f. Float precision rounds 1234567.89 to 1234567.9.
     */
    public static NetworkManager.ResponseParser<Float> balanceParser() {
        return new NetworkManager.ResponseParser<Float>() {
            @Override
            public ResponseData<Float> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            // Text that is not a number, such as "abc", makes Float.valueOf throw
                            // NumberFormatException, and the parse fails.
                            Float data = Float.valueOf(value.toString());
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Each element of the "data" array becomes a Group, in order. [] yields an empty list.
     */
    public static NetworkManager.ResponseParser<List<Group>> groupListParser() {
        return new NetworkManager.ResponseParser<List<Group>>() {
            @Override
            public ResponseData<List<Group>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<Group> data = null;
                            // "data" must be a JSON array. groupParser and updatedGroupParser
                            // expect objects instead.
                            data = JSON.parseArray(value.toString(), Group.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Takes the group nested at "data"."group" and ignores other keys. "data" must be a JSON
     * object for the cast.
     */
    public static NetworkManager.ResponseParser<Group> updatedGroupParser() {
        return new NetworkManager.ResponseParser<Group>() {
            @Override
            public ResponseData<Group> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Group data = null;
                            // getObject converts the nested JSONObject directly. A missing "group"
                            // key gives null, so exData is null while rescode and resmsg still
                            // parse.
                            data = ((JSONObject)value).getObject("group", Group.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * A single Group from the whole "data" object. Keys Group does not declare are skipped by the
     * bean mapping.
     */
    public static NetworkManager.ResponseParser<Group> groupParser() {
        return new NetworkManager.ResponseParser<Group>() {
            @Override
            public ResponseData<Group> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Group data = null;
                            // "data" is the group object itself. updatedGroupParser reads it from
                            // under "group".
                            data = JSON.parseObject(value.toString(), Group.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * HotUser.HotUserList decoded from the "data" object. An array "data" does not fit this target
     * type.
     */
    public static NetworkManager.ResponseParser<HotUser.HotUserList> hotUserListParser() {
        return new NetworkManager.ResponseParser<HotUser.HotUserList>() {
            @Override
            public ResponseData<HotUser.HotUserList> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            HotUser.HotUserList data = null;
                            data = JSON.parseObject(value.toString(), HotUser.HotUserList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Lotus decoded from the "data" object. A decoding failure propagates out of parse as an
     * exception.
     */
    public static NetworkManager.ResponseParser<Lotus> lotusParser() {
        return new NetworkManager.ResponseParser<Lotus>() {
            @Override
            public ResponseData<Lotus> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Lotus data = null;
                            data = JSON.parseObject(value.toString(), Lotus.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Message.MessageList decoded from the "data" object, with the usual re-serialize-then-parse
     * step.
     */
    public static NetworkManager.ResponseParser<Message.MessageList> messageListParser() {
        return new NetworkManager.ResponseParser<Message.MessageList>() {
            @Override
            public ResponseData<Message.MessageList> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Message.MessageList data = null;
                            data = JSON.parseObject(value.toString(), Message.MessageList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * "data" is a bare JSON array in which each element becomes a Mind. companyMindListParser
     * expects a wrapping object instead.
     */
    public static NetworkManager.ResponseParser<List<Mind>> mindListParser() {
        return new NetworkManager.ResponseParser<List<Mind>>() {
            @Override
            public ResponseData<List<Mind>> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<Mind> data = null;
                            data = JSON.parseArray(value.toString(), Mind.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }


    /**
     * The Mind object is nested under "data"."mind", and sibling keys are ignored.
     */
    public static NetworkManager.ResponseParser<Mind> mindParser() {
        return new NetworkManager.ResponseParser<Mind>() {
            @Override
            public ResponseData<Mind> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Mind data = null;
                            // Like updatedGroupParser, a missing "mind" key leaves exData null
                            // instead of failing the parse.
                            data = ((JSONObject) value).getObject("mind", Mind.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * Decodes the whole "data" value into Mind. Unlike the other Mind parsers, a decoding failure
     * is caught inside processExtra, so the envelope still parses and this branch sets either
     * exData or resdata.
     */
    public static NetworkManager.ResponseParser<Mind> mindUpdateParser() {
        return new NetworkManager.ResponseParser<Mind>() {
            @Override
            public ResponseData<Mind> parse(String respString) throws JSONException {
                return JSON.parseObject(respString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            // With data "done", parseObject("done", Mind.class) throws because the
                            // text is not a Mind object. exData is left untouched and resdata
                            // becomes "done".
                            try {
                                Mind data = null;
                                data = JSON.parseObject(value.toString(), Mind.class);
                                ((ResponseData) object).setExData(data);
                            } catch (Exception e) {
                                //解析失败时直接设置resdata
                                ((ResponseData) object).setResdata(value.toString());

                            }

                        }
                    }
                });
            }
        };
    }

    /**
     * Order.OrderList decoded from the "data" object. orderParser handles the single-Order shape.
     */
    public static NetworkManager.ResponseParser<Order.OrderList> orderListParser() {
        return new NetworkManager.ResponseParser<Order.OrderList>() {
            @Override
            public ResponseData<Order.OrderList> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Order.OrderList data = JSON.parseObject(value.toString(), Order.OrderList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * One Order decoded from the "data" object. The same shape can be read with
     * objectParser(Order.class).
     */
    public static NetworkManager.ResponseParser<Order> orderParser() {
        return new NetworkManager.ResponseParser<Order>() {
            @Override
            public ResponseData<Order> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            Order data = JSON.parseObject(value.toString(), Order.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * PayResult decoded from the "data" object. alipayParser keeps that payload as raw text
     * instead of decoding it.
     */
    public static NetworkManager.ResponseParser<PayResult> payResultParser() {
        return new NetworkManager.ResponseParser<PayResult>() {
            @Override
            public ResponseData<PayResult> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            PayResult data = JSON.parseObject(value.toString(), PayResult.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * ProductComment.ProductCommentList decoded from the "data" object by a toString round trip.
     */
    public static NetworkManager.ResponseParser<ProductComment.ProductCommentList> productCommentListParser() {
        return new NetworkManager.ResponseParser<ProductComment.ProductCommentList>() {
            @Override
            public ResponseData<ProductComment.ProductCommentList> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            ProductComment.ProductCommentList data = JSON.parseObject(value.toString(), ProductComment.ProductCommentList.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * A single ProductComment from a "data" object. Decoding errors escape parse, and nothing is
     * stored in resdata.
     */
    public static NetworkManager.ResponseParser<ProductComment> productCommentParser() {
        return new NetworkManager.ResponseParser<ProductComment>() {
            @Override
            public ResponseData<ProductComment> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            ProductComment data = JSON.parseObject(value.toString(), ProductComment.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }

    /**
     * "data" is a bare array of SaleProduct objects. parseArray keeps element order, and [] gives
     * an empty list.
     */
    public static NetworkManager.ResponseParser<List<SaleProduct>> saleProductListParser() {
        return new NetworkManager.ResponseParser<List<SaleProduct>>() {
            @Override
            public ResponseData<List<SaleProduct>> parse(String responseString) throws JSONException {
                return JSON.parseObject(responseString, ResponseData.class, new ExtraProcessor() {
                    @Override
                    public void processExtra(Object object, String key, Object value) {
                        if (key.equals("data")) {
                            List<SaleProduct> data = JSON.parseArray(value.toString(), SaleProduct.class);
                            ((ResponseData) object).setExData(data);
                        }
                    }
                });
            }
        };
    }
}
