/*
 * Every MtopResultListener callback is empty, so a subclass overrides only the ones it needs. The
 * public hashCode field defaults to -1 unless the int constructor sets it; it is a plain field and
 * does not override Object.hashCode().
 */
package com.quanonix.ticket.common.shawshank;

public class MtopDefaultLResultListener<T> implements MtopResultListener<T> {

    public int hashCode = -1;

    public MtopDefaultLResultListener(){
        super();

    }

    public MtopDefaultLResultListener(int hashCode){
        super();
        this.hashCode = hashCode;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void hitCache(boolean hasCache, T data) {

    }

    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onFail(int resultCode, int returnCode, String errorMsg) {

    }
}
