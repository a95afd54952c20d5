/*
 * Immutable pair of row and column in which -1 marks an absent coordinate, with NO_POSITION as the
 * (-1, -1) constant.
 */
package unnamed;

public final class TextPosition {
    public static final TextPosition NO_POSITION;
    public final int row;
    public final int column;

    public TextPosition(int row, int column) {
        // Each coordinate must be -1 or non-negative, so a value of -2 fails the check passed to
        // ErrorLog.checkArgument.
        ErrorLog.checkArgument((row == -1 || row >= 0) && (column == -1 || column >= 0));
        this.row = row;
        this.column = column;
    }

    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextPosition)) {
            return false;
        }

        TextPosition pos = (TextPosition)object;
        return this.row == pos.row && this.column == pos.column;
    }

    public final int hashCode() {
        int i = this.row;
        // Swaps the two 16-bit halves of row and XORs in column: row 1, column 2 gives 65536 ^ 2 =
        // 65538.
        return (i >>> 16 | i << 16) ^ this.column;
    }

    public final String toString() {
        return this.row + "" + this.column;
    }

    static {
        TextPosition noPosition = new TextPosition(-1, -1);
        NO_POSITION = noPosition;
        new TextPosition(0, 0);
    }
}
