/*
 * Serializable bean for the ticket answer: an invite-code flag held as an int and a list of
 * tickets, each wrapping one string. There is no validation, so tickets may be null or empty and a
 * caller taking the first must check.
 */
package com.torsafen.core.auth;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /oauth/ticket; the first ticket is sent with every request.
 */
public class TicketInfo implements Serializable {
    /**
     * An int flag; the meaning of its values is not defined here.
     */
    private int isInviteCode;
    private List<Ticket> tickets;

    public int getIsInviteCode() {
        return isInviteCode;
    }

    public void setIsInviteCode(int isInviteCode) {
        this.isInviteCode = isInviteCode;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    /**
     * Static, so a Ticket can be built and serialized without an outer TicketInfo.
     */
    public static class Ticket implements Serializable {
        private String ticket;

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}
