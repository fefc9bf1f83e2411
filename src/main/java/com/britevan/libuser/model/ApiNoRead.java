package com.britevan.libuser.model;

/**
 * The user's unread system notices and official news.
 */
public class ApiNoRead {
    public int systemNoRead;
    public int officialNoRead;
}
