/*
 * Supplies the address, port, key, token and user id for an IM connection.
 */
package com.zentetra.imsocket;

/**
 * 获取IM连接参数
 */
public interface IGetSocketConfig {
    String getIp();

    int getPort();

    String getImKey();

    String getToken();

    long getUID();
}
