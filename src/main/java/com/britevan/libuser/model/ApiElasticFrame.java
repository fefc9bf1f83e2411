package com.britevan.libuser.model;

/** Payload of the elastic-frame room messages (upgrade, experience, task, medal); no caller reads its fields. */
public class ApiElasticFrame {
}
