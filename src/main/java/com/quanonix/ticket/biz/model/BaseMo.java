package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * Base of the server models, and the payload type of calls whose answer carries no data.
 */
public class BaseMo implements Serializable {
}
