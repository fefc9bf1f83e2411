package com.britevan.libbas.model;

/**
 * Payload of replies that carry no model. Some endpoints put a single value, as text, in no_use.
 */
public class HttpNone {
    public String no_use;
}
