// Stand-in for the cloud-game SDK's resolution bean (com.haima.hmcp.beans.ResolutionInfo, not served).
package com.haima.hmcp.beans;

public class ResolutionInfo {
    public final String id;
    public final String name;

    public ResolutionInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
