package app.im.team;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.torsalor.bean.SSWSData;

import app.util.Logger;

import f.b0;
import f.d0;
import f.h0;
import f.i0;
import f.y;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

public class MindSocketClient {
    public static final String TAG="SSWSClient";
    private static MindSocketClient instance;
    private MindSocketClient.Connection connection;
    private MindSocketClient.MessageListener listener;

    public MindSocketClient(MessageListener listener) {
        ensureConnection();
        this.listener=listener;
    }
    public static y createHttpClient() {
        y.b builder = new y.b();
        builder.h(30000L, TimeUnit.MILLISECONDS)
                .x(30000L, TimeUnit.MILLISECONDS);
        return builder.d();
    }
    private void ensureConnection() {
        if (connection == null || Connection.isClosed(connection)) {
            connection = new Connection();
        }
    }

    public class Connection {

        private h0 webSocket;

        private boolean closed = false;
        private boolean opened;
        private SSWSData pendingData;

        public Connection() {
            String url="ws://ws.example:8088";
            b0 request = new b0.a()
                    .p(url)
                    .b();
            webSocket = MindSocketClient.createHttpClient().b(request, new i0() {
                @Override
                public void a(h0 webSocket, int code, String reason) {
                    super.a(webSocket, code, reason);
                    Logger.error(TAG,"【onClosed】");
                    closed = true;
                }

                @Override
                public void b(h0 webSocket, int code, String reason) {
                    super.b(webSocket, code, reason);
                }

                @Override
                public void c(h0 webSocket, Throwable t, d0 response) {
                    super.c(webSocket, t, response);
                    Logger.error(TAG,"【onFailure】");
                    //关闭失败时视为已断开
                    if (!webSocket.g(1001, "")) {
                        closed = true;
                    }
                }

                @Override
                public void d(h0 webSocket, String text) {
                    super.d(webSocket, text);
                    Logger.debug(TAG,"【onMessage】"+text);
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    String[] split = text.split("\\|\\|");
                    String type = split.length > 0 ? split[0] : "";
                    String content = split.length > 1 ? split[1].trim() : "";
                    Logger.debug(TAG,"【content】"+content);
                    try {
                        SSWSData data=TextUtils.isEmpty(content)?new SSWSData():JSON.parseObject(content,SSWSData.class);
                        data.setOper_type(type);
                        MindSocketClient.getListener(MindSocketClient.this).onReceive(data);
                    } catch (Exception e) {
                        Logger.errorWithThrowable(TAG,"ws callback error",e);
                    }
                }


                @Override
                public void e(h0 webSocket, ByteString bytes) {
                    super.e(webSocket, bytes);
                }

                @Override
                public void f(h0 webSocket, d0 response) {
                    super.f(webSocket, response);
                    opened = true;
                    Logger.error(TAG,"【onOpen】");
                    if (pendingData != null) {
                        sendData(Connection.this, pendingData);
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
            String text=data.getOper_type()+"||"+JSON.toJSONString(data);
            Logger.error(TAG,"【send】"+text);
            if (opened) {
                return webSocket.b(text);
            } else {
                pendingData=data;
                return false;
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
