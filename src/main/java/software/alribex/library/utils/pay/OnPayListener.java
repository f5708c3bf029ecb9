/*
 * Receives payment outcomes; type is 1 for Alipay, 0 for WeChat.
 */
package software.alribex.library.utils.pay;

/**
 * 支付实现接口
 */
public interface OnPayListener {

    void OnPaySuccess(int type);

    void OnPayFailed(int type,String info);

}
