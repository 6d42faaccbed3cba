/*
 * An empty response type with no fields or methods.
 */
package com.quanonix.ticket.biz.response;

public class GetPromoCodeResponse {
}
