/*
 * Logging settings with mutable filter lists, a logger, and header and body-filter defaults.
 */
package app.logging;

import app.logger.Logger;

import java.util.ArrayList;

public final class LoggingConfig {
   /**
    * Both lists start empty, and callers add entries to them.
    */
   public final ArrayList filters = new ArrayList();
   public final ArrayList bodyFilters = new ArrayList();
   /**
    * Null until assigned.
    */
   public Logger logger;
   public final LogLevel logLevel = LogLevel.Default;
   /**
    * The one mutable level setting, which starts at HEADERS.
    */
   public HeaderLevel headerLevel = HeaderLevel.HEADERS;
   /**
    * Refers to the shared binary filter instance rather than a new one.
    */
   public final BinaryLogBodyFilter defaultFilter = LogBodyFilter.binaryFilter;
}
