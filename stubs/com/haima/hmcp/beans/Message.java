// Stand-in for the cloud-game SDK's message bean (com.haima.hmcp.beans.Message, not served).
package com.haima.hmcp.beans;

public class Message {
    public String payload;
}
