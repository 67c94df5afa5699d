// Stand-in for AgentWeb (com.just.agentweb): may refuse a page's permission request (e.g. location).
package com.just.agentweb;

public interface PermissionInterceptor {
    /** true refuses the permissions the page at url asks for. */
    boolean intercept(String url, String[] permissions, String action);
}
