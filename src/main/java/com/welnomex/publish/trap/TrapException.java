/*
 * Checked exception for trap handling that keeps an optional cause in its own mCausedBy field
 * instead of passing it to Exception, so the cause must be read through getCausedBy. The
 * message-only constructor leaves the cause null, and the cause-only constructor leaves the
 * message null.
 */
package com.welnomex.publish.trap;

public class TrapException extends Exception
{
  private Throwable mCausedBy;

  public TrapException(String message)
  {
    super(message);
  }

  public TrapException(Throwable causedBy)
  {
    this.mCausedBy = causedBy;
  }
  public TrapException(String message, Throwable causedBy) {
    super(message);
    this.mCausedBy = causedBy;
  }
  public Throwable getCausedBy() {
    return this.mCausedBy;
  }
}
