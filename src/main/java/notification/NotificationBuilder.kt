package notification

/** The notification builder that a notification style applies itself to. */
interface NotificationBuilder
