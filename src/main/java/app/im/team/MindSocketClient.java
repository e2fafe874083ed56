/*
 * Keeps one OkHttp WebSocket to the game server and exchanges SSWSData messages framed as
 * oper_type, then "||", then the object's JSON. Every send goes through ensureConnection, which
 * builds a fresh Connection when none exists or the last one reported closed. Sends issued before
 * the socket opens are queued in pendingList and flushed in order by onOpen. Incoming text is
 * parsed back into SSWSData and passed to the MessageListener. The send* helpers only fill user
 * id, game id, operation type and optional data.
 */
package app.im.team;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torsalor.bean.SSWSData;

import app.util.Logger;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

public class MindSocketClient {
    public static final String TAG="SSWSClient";
    private static MindSocketClient instance;
    private MindSocketClient.Connection connection;
    private MindSocketClient.MessageListener listener;

    /**
     * The connection starts opening before the listener field is set; incoming messages look the
     * listener up only when they arrive.
     */
    public MindSocketClient(MessageListener listener) {
        ensureConnection();
        this.listener=listener;
    }
    /**
     * Each Connection builds its own client with 30-second connect and read timeouts.
     */
    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS);
        return builder.build();
    }
    private void ensureConnection() {
        // Only the closed flag is checked, so a socket that is still connecting or already open is
        // reused.
        if (connection == null || Connection.isClosed(connection)) {
            connection = new Connection();
        }
    }

    public class Connection {

        private WebSocket webSocket;

        /**
         * Set by the callbacks on close or failure, and read by ensureConnection to decide whether
         * to reconnect.
         */
        private boolean closed = false;
        /**
         * Guarded by the pendingList lock together with the queue, so a send cannot slip into the
         * queue after it has been flushed.
         */
        private boolean opened;
        private final List<SSWSData> pendingList = new ArrayList<>();

        public Connection() {
            // The server address comes from the torsalor.ws.url system property, with a fixed
            // default when it is unset.
            String url=System.getProperty("torsalor.ws.url", "ws://ws.example:8088");
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            // newWebSocket connects asynchronously; the callbacks below run on OkHttp's threads.
            webSocket = MindSocketClient.createHttpClient().newWebSocket(request, new WebSocketListener() {
                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);
                    Logger.error(TAG,"【onClosed】");
                    closed = true;
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    super.onClosing(webSocket, code, reason);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    super.onFailure(webSocket, t, response);
                    Logger.error(TAG,"【onFailure】");
                    //关闭失败时视为已断开
                    if (!webSocket.close(1001, "")) {
                        closed = true;
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    super.onMessage(webSocket, text);
                    Logger.debug(TAG,"【onMessage】"+text);
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    // Limit 2 splits only at the first "||", so a JSON body that contains "||"
                    // stays whole; "chat||{…}" gives type chat and the JSON.
                    String[] split = text.split("\\|\\|", 2);
                    String type = split.length > 0 ? split[0] : "";
                    String content = split.length > 1 ? split[1].trim() : "";
                    Logger.debug(TAG,"【content】"+content);
                    try {
                        // A message with no body still yields an empty SSWSData that carries only
                        // the type; parse errors and listener exceptions are logged and dropped.
                        SSWSData data=TextUtils.isEmpty(content)?new SSWSData():JSON.parseObject(content,SSWSData.class);
                        data.setOper_type(type);
                        MindSocketClient.getListener(MindSocketClient.this).onReceive(data);
                    } catch (Exception e) {
                        Logger.errorWithThrowable(TAG,"ws callback error",e);
                    }
                }


                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    super.onMessage(webSocket, bytes);
                }

                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);
                    Logger.error(TAG,"【onOpen】");
                    // Flushing under the same lock as sendMessage keeps queued messages ahead of
                    // new ones; sendData re-enters the lock and, with opened now true, sends
                    // directly.
                    synchronized (pendingList) {
                        opened = true;
                        for (SSWSData pending : pendingList) {
                            sendData(Connection.this, pending);
                        }
                        pendingList.clear();
                    }
                }
            });
        }

        private void cancel() {
            webSocket.cancel();
        }

        private String randomId() {
            return UUID.randomUUID().toString();
        }
        private boolean isClosedFlag() {
            return closed;
        }

        private boolean sendMessage(SSWSData data) {
            // oper_type is sent both as the prefix and inside the JSON body.
            String text=data.getOper_type()+"||"+JSON.toJSONString(data);
            Logger.error(TAG,"【send】"+text);
            synchronized (pendingList) {
                if (opened) {
                    return webSocket.send(text);
                } else {
                    // A false result therefore means either queued for later or refused by
                    // OkHttp's send.
                    pendingList.add(data);
                    return false;
                }
            }
        }

        public static boolean sendData(Connection connection, SSWSData data) {
            return connection.sendMessage(data);
        }

        public static boolean isClosed(Connection connection) {
            return connection.isClosedFlag();
        }

        public static void cancelSocket(Connection connection) {
            connection.cancel();
        }
    }

    public static MessageListener getListener(MindSocketClient mindSocketClient) {
        return mindSocketClient.listener;
    }

    public interface MessageListener{
        void onReceive(SSWSData data);
    }

    /**
     * cancel drops the socket at once and discards frames OkHttp has not yet written, rather than
     * performing a close handshake.
     */
    public void disconnect(){
        if(connection!=null){
            if(!Connection.isClosed(connection)) {
                Connection.cancelSocket(connection);
            }
        }
    }
    /** 进入矿场 */
    public void sendEnterDig(long self_id,long mind_id){
        SSWSData data=new SSWSData();
        data.setUser_id(self_id);
        data.setGame_id(mind_id);
        data.setOper_type("enter_dig");
        send(data);
    }
    /** 进入游戏房间 */
    public void sendEnterGame(long self_id,long mind_id){
        SSWSData data=new SSWSData();
        data.setUser_id(self_id);
        data.setGame_id(mind_id);
        data.setOper_type("enter_game");
        send(data);
    }
    /** 猜测冠军 */
    public void sendGuessWinner(long self_id,long mind_id,long championId){
        SSWSData data=new SSWSData();
        data.setUser_id(self_id);
        data.setGame_id(mind_id);
        data.setOper_type("guess_winner");
        // The champion id travels as its decimal string in the data field.
        data.setData(championId+"");
        send(data);
    }
    /** 加入游戏 */
    public void sendJoinGame(long self_id,long mind_id,String attitude){
        SSWSData data=new SSWSData();
        data.setUser_id(self_id);
        data.setGame_id(mind_id);
        data.setOper_type("join_game");
        data.setData(attitude);
        send(data);
    }
    /** 游戏内发言 */
    public void sendGameSay(long self_id,long mind_id,String content){
        SSWSData data=new SSWSData();
        data.setUser_id(self_id);
        data.setGame_id(mind_id);
        data.setOper_type("game_say");
        data.setData(content);
        send(data);
    }
    /** 发送普通的消息 */
    public void send(SSWSData data){
        ensureConnection();
        // The result of sendData is dropped, so callers cannot tell a queued message from a sent
        // one.
        Connection.sendData(connection,data);
    }
    /**取消订阅*/
    public void sendUnsubscribe(long userId,long gid){
        SSWSData data=new SSWSData();
        data.setUser_id(userId);
        data.setGame_id(gid);
        data.setOper_type("unsubscribe");
        send(data);
    }
}
