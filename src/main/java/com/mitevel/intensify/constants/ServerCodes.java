/*
 * Holds the HTTP status codes the app compares against: 200 success, 401 unauthorized, 500 and 503
 * server failures.
 */
package com.mitevel.intensify.constants;

public class ServerCodes
{
    public static final int STATUS_OK              = 200;
    public static final int INTERNAL_SERVER_ERROR  = 500;
    public static final int UNAUTHORIZED           = 401;
    public static final int SERVICE_UNAVAILABLE    = 503;
}
