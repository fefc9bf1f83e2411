/*
 * A Thread subclass with no added members, so it behaves exactly like Thread.
 */
package com.britevan.agora;

public class WorkerThread extends Thread {

}
