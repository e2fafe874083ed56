/*
 * Generic holder for a server reply: an integer status code, a message, a raw data string and an
 * optional typed payload in exdata, all read and written through plain getters and setters.
 */
package com.torsalor.network;

public class ResponseData<T> {

    public final static int RES_SUCC=0;
    public final static int RES_FAIL=1;
    public int    rescode;////状态码
    public String resmsg;//相应消息
    public String  resdata;//相应数据

    public T exdata;
    public T getExData() {
        return exdata;
    }

    public int getRescode() {
        return rescode;
    }

    public String getResdata() {
        return resdata;
    }

    public String getResmsg() {
        return resmsg;
    }

    /**
     * Success means rescode equals RES_SUCC (0); any other code, not only RES_FAIL, counts as
     * failure.
     */
    public boolean isSucc(){
        return rescode==0;
    }


    public void setExData(T exdata) {
        this.exdata = exdata;
    }

    public void setRescode(int rescode) {
        this.rescode = rescode;
    }

    public void setResdata(String resdata) {
        this.resdata = resdata;
    }

    public void setResmsg(String resmsg) {
        this.resmsg = resmsg;
    }
}
