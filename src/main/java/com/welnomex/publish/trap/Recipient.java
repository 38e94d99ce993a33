/*
 * A named email recipient with a package-private link back to its owning AlertDescriptor; setName
 * asks that owner to grow its recipient array before the name changes.
 */
package com.welnomex.publish.trap;

import java.io.Serializable;

public class Recipient
  implements Serializable, Cloneable
{
  private static final String COPYRIGHT = "(c) 2002 Sample Systems Corp.\nAll Rights Reserved\n";
  private String mName;
  private AlertDescriptor mParent;

  public Recipient()
  {
  }

  public Recipient(String name)
  {
    this.mName = name;
  }

  /**
   * The owner is told before the assignment, so renaming a lone recipient [A] to B gives [A', B],
   * where A' keeps the old name. Naming a recipient for the first time, from null, never triggers
   * growth.
   */
  public void setName(String name) {
    if ((this.mParent != null) && (this.mName != null)) {
      this.mParent.underHandedAddRecipient();
    }
    this.mName = name;
  }
  public String getName() {
    return this.mName;
  }

  AlertDescriptor getParent() {
    return this.mParent;
  }
  void setParent(AlertDescriptor desc) {
    this.mParent = desc;
  }
  /**
   * The copy carries the name but no parent, so renaming a clone never touches a descriptor.
   */
  public Object clone() {
    return new Recipient(this.mName);
  }
}
