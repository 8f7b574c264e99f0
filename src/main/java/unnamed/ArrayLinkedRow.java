package unnamed;

import java.util.Arrays;

/**
 * Sparse row of variable coefficients, kept as a singly linked list inside parallel arrays. Each
 * slot holds a variable id, its coefficient and the next slot, and -1 ends the list. Entries stay
 * in ascending variable id order.
 */
public final class ArrayLinkedRow implements LinearRow {

    /**
     * Number of linked entries. Every walk stops after this many nodes, even if the links go on.
     */
    public int currentSize = 0;

    public int mSize = 8;
    public int[] mArrayIndices = new int[this.mSize];
    public int[] mArrayNextIndices = new int[this.mSize];
    public float[] mArrayValues = new float[this.mSize];
    /**
     * First slot of the list, or -1 when the list is empty.
     */
    public int mHead = -1;
    /**
     * Slot hint for the next insert. Until the arrays have filled once it is the last slot used.
     * After that it is the most recently freed slot.
     */
    public int mLast = -1;
    public boolean mDidFillOnce = false;
    public final RowEntry row;
    public final FragmentStore cache;

    public ArrayLinkedRow(RowEntry row, FragmentStore cache) {
        this.row = row;
        this.cache = cache;
    }

    @Override
    public final float getValueAt(int index) {
        int current = this.mHead;
        for (int i = 0; current != -1 && i < this.currentSize; i++) {
            if (i == index) {
                return this.mArrayValues[current];
            }
            current = this.mArrayNextIndices[current];
        }
        return 0.0f;
    }

    @Override
    public final LinearVariable getVariableAt(int index) {
        int current = this.mHead;
        for (int i = 0; current != -1 && i < this.currentSize; i++) {
            if (i == index) {
                return ((LinearVariable[]) cache.persistence)[this.mArrayIndices[current]];
            }
            current = this.mArrayNextIndices[current];
        }
        return null;
    }

    @Override
    public final float getValueOf(LinearVariable variable) {
        int current = this.mHead;
        for (int i = 0; current != -1 && i < this.currentSize; i++) {
            if (this.mArrayIndices[current] == variable.id) {
                return this.mArrayValues[current];
            }
            current = this.mArrayNextIndices[current];
        }
        return 0.0f;
    }

    @Override
    public final void clear() {
        int current = this.mHead;
        for (int i = 0; current != -1 && i < this.currentSize; i++) {
            LinearVariable v = ((LinearVariable[]) cache.persistence)[this.mArrayIndices[current]];
            if (v != null) {
                v.removeFromRow(this.row);
            }
            current = this.mArrayNextIndices[current];
        }
        this.mHead = -1;
        this.mLast = -1;
        this.mDidFillOnce = false;
        this.currentSize = 0;
    }

    @Override
    public final void addVariable(LinearVariable variable, float value, boolean removeFromRow) {
        // Coefficients within ±0.001 count as zero and are never stored.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        if (this.mHead != -1) {
            int current = this.mHead;
            int previous = -1;
            for (int i = 0; current != -1 && i < this.currentSize; i++) {
                int index = this.mArrayIndices[current];
                int id = variable.id;
                if (index == id) {
                    float sum = this.mArrayValues[current] + value;
                    // Example: a stored 0.5 plus -0.4995 gives 0.0005, which snaps to 0 and
                    // unlinks the entry.
                    if (sum > -0.001f && sum < 0.001f) {
                        sum = 0.0f;
                    }
                    this.mArrayValues[current] = sum;
                    if (sum == 0.0f) {
                        if (current == this.mHead) {
                            this.mHead = this.mArrayNextIndices[current];
                        } else {
                            this.mArrayNextIndices[previous] = this.mArrayNextIndices[current];
                        }
                        if (removeFromRow) {
                            variable.removeFromRow(this.row);
                        }
                        if (this.mDidFillOnce) {
                            this.mLast = current;
                        }
                        variable.usageInRowCount--;
                        this.currentSize--;
                    }
                    return;
                }
                // previous ends as the last node with a smaller id, which is where the new entry
                // is linked.
                if (index < id) {
                    previous = current;
                }
                current = this.mArrayNextIndices[current];
            }
            // pick a free slot, growing the arrays when none is left
            int slot = this.mLast + 1;
            // After the first fill, reuse the freed slot held in mLast if it is still marked free.
            if (this.mDidFillOnce) {
                slot = this.mLast;
                if (this.mArrayIndices[slot] != -1) {
                    slot = this.mArrayIndices.length;
                }
            }
            // Otherwise scan for a slot marked -1, but only while there are fewer entries than
            // capacity.
            if (slot >= this.mArrayIndices.length && this.currentSize < this.mArrayIndices.length) {
                for (int k = 0; k < this.mArrayIndices.length; k++) {
                    if (this.mArrayIndices[k] == -1) {
                        slot = k;
                        break;
                    }
                }
            }
            // No free slot is left, so capacity doubles, e.g. 8 to 16. The entry goes in old
            // length 8 with mLast 7, so the next hint is 9.
            if (slot >= this.mArrayIndices.length) {
                slot = this.mArrayIndices.length;
                this.mSize *= 2;
                this.mDidFillOnce = false;
                this.mLast = slot - 1;
                this.mArrayValues = Arrays.copyOf(this.mArrayValues, this.mSize);
                this.mArrayIndices = Arrays.copyOf(this.mArrayIndices, this.mSize);
                this.mArrayNextIndices = Arrays.copyOf(this.mArrayNextIndices, this.mSize);
            }
            this.mArrayIndices[slot] = variable.id;
            this.mArrayValues[slot] = value;
            // Link after previous, or become the new head when every stored id is larger.
            if (previous != -1) {
                this.mArrayNextIndices[slot] = this.mArrayNextIndices[previous];
                this.mArrayNextIndices[previous] = slot;
            } else {
                this.mArrayNextIndices[slot] = this.mHead;
                this.mHead = slot;
            }
            variable.usageInRowCount++;
            variable.addToRow(this.row);
            this.currentSize++;
            if (!this.mDidFillOnce) {
                this.mLast++;
            }
            // The hint ran past the end, so the arrays count as filled once and mLast is clamped.
            if (this.mLast >= this.mArrayIndices.length) {
                this.mDidFillOnce = true;
                this.mLast = this.mArrayIndices.length - 1;
            }
            return;
        }
        // An empty list always starts at slot 0.
        this.mHead = 0;
        this.mArrayValues[0] = value;
        this.mArrayIndices[0] = variable.id;
        this.mArrayNextIndices[0] = -1;
        variable.usageInRowCount++;
        variable.addToRow(this.row);
        this.currentSize++;
        if (this.mDidFillOnce) {
            return;
        }
        this.mLast++;
        if (this.mLast >= this.mArrayIndices.length) {
            this.mDidFillOnce = true;
            this.mLast = this.mArrayIndices.length - 1;
        }
    }

    @Override
    public final float updateFromRow(RowEntry rowEntry, boolean removeFromRow) {
        float coefficient = getValueOf(rowEntry.variable);
        removeVariable(rowEntry.variable, removeFromRow);
        LinearRow definition = rowEntry.variables;
        int size = definition.getSize();
        for (int i = 0; i < size; i++) {
            LinearVariable variable = definition.getVariableAt(i);
            addVariable(variable, definition.getValueOf(variable) * coefficient, removeFromRow);
        }
        return coefficient;
    }

    @Override
    public final boolean containsVariable(LinearVariable variable) {
        int current = this.mHead;
        if (current == -1) {
            return false;
        }
        for (int i = 0; current != -1 && i < this.currentSize; i++) {
            if (this.mArrayIndices[current] == variable.id) {
                return true;
            }
            current = this.mArrayNextIndices[current];
        }
        return false;
    }

    @Override
    public final void divideAll(float divisor) {
        int current = this.mHead;
        for (int i = 0; current != -1 && i < this.currentSize; i++) {
            this.mArrayValues[current] = this.mArrayValues[current] / divisor;
            current = this.mArrayNextIndices[current];
        }
    }

    @Override
    public final void setVariable(LinearVariable variable, float value) {
        // Zero removes the entry. Unlike addVariable, there is no ±0.001 cutoff here.
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        if (this.mHead == -1) {
            this.mHead = 0;
            this.mArrayValues[0] = value;
            this.mArrayIndices[0] = variable.id;
            this.mArrayNextIndices[0] = -1;
            variable.usageInRowCount++;
            variable.addToRow(this.row);
            this.currentSize++;
            if (this.mDidFillOnce) {
                return;
            }
            this.mLast++;
            if (this.mLast >= this.mArrayIndices.length) {
                this.mDidFillOnce = true;
                this.mLast = this.mArrayIndices.length - 1;
                return;
            }
            return;
        }
        int current = this.mHead;
        int previous = -1;
        for (int i = 0; current != -1 && i < this.currentSize; i++) {
            int index = this.mArrayIndices[current];
            int id = variable.id;
            if (index == id) {
                // An existing entry is overwritten, not summed.
                this.mArrayValues[current] = value;
                return;
            }
            if (index < id) {
                previous = current;
            }
            current = this.mArrayNextIndices[current];
        }
        // pick a free slot, growing the arrays when none is left
        int slot = this.mLast + 1;
        if (this.mDidFillOnce) {
            slot = this.mLast;
            if (this.mArrayIndices[slot] != -1) {
                slot = this.mArrayIndices.length;
            }
        }
        if (slot >= this.mArrayIndices.length && this.currentSize < this.mArrayIndices.length) {
            for (int k = 0; k < this.mArrayIndices.length; k++) {
                if (this.mArrayIndices[k] == -1) {
                    slot = k;
                    break;
                }
            }
        }
        if (slot >= this.mArrayIndices.length) {
            slot = this.mArrayIndices.length;
            this.mSize *= 2;
            this.mDidFillOnce = false;
            this.mLast = slot - 1;
            this.mArrayValues = Arrays.copyOf(this.mArrayValues, this.mSize);
            this.mArrayIndices = Arrays.copyOf(this.mArrayIndices, this.mSize);
            this.mArrayNextIndices = Arrays.copyOf(this.mArrayNextIndices, this.mSize);
        }
        this.mArrayIndices[slot] = variable.id;
        this.mArrayValues[slot] = value;
        if (previous != -1) {
            this.mArrayNextIndices[slot] = this.mArrayNextIndices[previous];
            this.mArrayNextIndices[previous] = slot;
        } else {
            this.mArrayNextIndices[slot] = this.mHead;
            this.mHead = slot;
        }
        variable.usageInRowCount++;
        variable.addToRow(this.row);
        this.currentSize++;
        if (!this.mDidFillOnce) {
            this.mLast++;
        }
        // Size reaching capacity also marks the arrays as filled once.
        if (this.currentSize >= this.mArrayIndices.length) {
            this.mDidFillOnce = true;
        }
        if (this.mLast >= this.mArrayIndices.length) {
            this.mDidFillOnce = true;
            this.mLast = this.mArrayIndices.length - 1;
        }
    }

    @Override
    public final float removeVariable(LinearVariable variable, boolean removeFromRow) {
        int current = this.mHead;
        if (current == -1) {
            return 0.0f;
        }
        int previous = -1;
        int i = 0;
        while (true) {
            if (current != -1 && i < this.currentSize) {
                if (this.mArrayIndices[current] == variable.id) {
                    if (current == this.mHead) {
                        this.mHead = this.mArrayNextIndices[current];
                    } else {
                        this.mArrayNextIndices[previous] = this.mArrayNextIndices[current];
                    }
                    if (removeFromRow) {
                        variable.removeFromRow(this.row);
                    }
                    variable.usageInRowCount--;
                    this.currentSize--;
                    this.mArrayIndices[current] = -1;
                    if (this.mDidFillOnce) {
                        this.mLast = current;
                    }
                    return this.mArrayValues[current];
                }
                previous = current;
                current = this.mArrayNextIndices[current];
                i++;
            } else {
                return 0.0f;
            }
        }
    }

    @Override
    public final void invert() {
        int current = this.mHead;
        for (int i = 0; current != -1 && i < this.currentSize; i++) {
            this.mArrayValues[current] = this.mArrayValues[current] * -1.0f;
            current = this.mArrayNextIndices[current];
        }
    }

    @Override
    public final int getSize() {
        return this.currentSize;
    }

    @Override
    public final String toString() {
        // Lists each coefficient followed by its variable, in list order.
        String s = StringCipher.decode(-2309883715955111812L);
        int current = this.mHead;
        for (int i = 0; current != -1 && i < this.currentSize; i++) {
            s = StringBuilderUtil.builderOf(StringBuilderUtil.builderOf(DecodedText.appendSuffixAndBuild(-2309883720250079108L, StringBuilderUtil.builderOf(s)))
                    .append(this.mArrayValues[current]).append(StringCipher.decode(-2309883741724915588L)).toString())
                    .append(((LinearVariable[]) cache.persistence)[this.mArrayIndices[current]]).toString();
            current = this.mArrayNextIndices[current];
        }
        return s;
    }
}
