// Stand-in for libpag (org.libpag.PAGText): the content of one text layer.
package org.libpag;

public class PAGText {
    public String text = "";
}
