package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: the visited companies changed; company lists redraw their marks.
 */
public class VisitCompanyMessageEvent {
}
