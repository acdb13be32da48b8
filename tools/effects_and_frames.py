#!/usr/bin/env python3
"""Writes the photo editor's generated art (run from the project root; needs only the standard library):

- res/drawable-nodpi/lookup0..18.png: 512x512 lookup tables as GPUImage's lookup filter reads them
  (8x8 tiles of 64x64; blue picks the tile, red the column, green the row), each mapping colours
  in its own plain way; nodpi so that they are never scaled;
- res/drawable/filter_0..19.png: the effect thumbnails, plain swatches: a reference colour as each
  effect maps it (filter_0 is the original);
- assets/frames/frames.zip: the bundled frames, unpacked to <pictures>/Photo to Video Editor/frames/,
  one folder per category ("<n>_<name>") with thumb.data and frames 1.data... (plain frame PNGs).
"""
import io, os, struct, zipfile, zlib

RES = "src/main/res"


def png(w, h, pixel, alpha=False):
    """PNG bytes; pixel(x, y) -> (r, g, b[, a]) in 0..255."""
    n = 4 if alpha else 3
    rows, prev = [], bytes(w * n)
    for y in range(h):
        line = bytearray()
        for x in range(w):
            line += bytes(pixel(x, y)[:n])
        # each row filtered as "sub" or "up", whichever is smaller: gradients then compress well
        sub = bytes([1]) + bytes((line[i] - (line[i - n] if i >= n else 0)) & 255 for i in range(len(line)))
        up = bytes([2]) + bytes((line[i] - prev[i]) & 255 for i in range(len(line)))
        rows.append(min(sub, up, key=lambda r: sum(min(v, 256 - v) for v in r[1:])))
        prev = line

    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6 if alpha else 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))


def lum(r, g, b):
    return .299 * r + .587 * g + .114 * b


def sat(k):
    return lambda r, g, b: tuple(lum(r, g, b) + (c - lum(r, g, b)) * k for c in (r, g, b))


# one plain mapping per table; colours in 0..1
EFFECTS = [
    lambda r, g, b: (lum(r, g, b),) * 3,                                   # 0 grey
    lambda r, g, b: (.393 * r + .769 * g + .189 * b, .349 * r + .686 * g + .168 * b,
                     .272 * r + .534 * g + .131 * b),                      # 1 sepia
    lambda r, g, b: (1 - r, 1 - g, 1 - b),                                 # 2 negative
    lambda r, g, b: (r * 1.15 + .05, g, b * .8),                           # 3 warm
    lambda r, g, b: (r * .8, g, b * 1.15 + .05),                           # 4 cool
    lambda r, g, b: (r ** .6, g ** .6, b ** .6),                           # 5 brighter
    lambda r, g, b: (r ** 1.6, g ** 1.6, b ** 1.6),                        # 6 darker
    lambda r, g, b: tuple((c - .5) * 1.6 + .5 for c in (r, g, b)),         # 7 contrast
    lambda r, g, b: tuple(.2 + c * .6 for c in (r, g, b)),                 # 8 faded
    lambda r, g, b: (b, g, r),                                             # 9 red and blue swapped
    lambda r, g, b: (g, b, r),                                             # 10 channels rotated
    lambda r, g, b: tuple(round(c * 3) / 3 for c in (r, g, b)),            # 11 posterised
    lambda r, g, b: (r * .85, g * 1.2 + .05, b * .85),                     # 12 green tint
    lambda r, g, b: (r * 1.1 + .05, g * .75, b * 1.1 + .05),               # 13 magenta tint
    sat(1.7),                                                              # 14 vivid
    sat(.4),                                                               # 15 muted
    lambda r, g, b: (1.,) * 3 if lum(r, g, b) > .5 else (0.,) * 3,         # 16 black and white
    lambda r, g, b: (r, g, b) if r > .4 and r > g * 1.5 and r > b * 1.5 else (lum(r, g, b),) * 3,  # 17 only reds
    lambda r, g, b: tuple(a + (c - a) * lum(r, g, b) for a, c in zip((.1, .1, .35), (1., .7, .2))),  # 18 duotone
]


def byte(c):
    return max(0, min(255, int(round(c * 255))))


def table_pixel(f):
    def pixel(x, y):
        tile = (y // 64) * 8 + x // 64
        return tuple(byte(c) for c in f((x % 64) / 63, (y % 64) / 63, tile / 63))
    return pixel


def main():
    os.makedirs(RES + "/drawable-nodpi", exist_ok=True)
    ref = (.8, .45, .3)
    for i, f in enumerate(EFFECTS):
        with open(f"{RES}/drawable-nodpi/lookup{i}.png", "wb") as out:
            out.write(png(512, 512, table_pixel(f)))
    for i in range(20):
        colour = tuple(byte(c) for c in (EFFECTS[i - 1](*ref) if i else ref))
        with open(f"{RES}/drawable/filter_{i}.png", "wb") as out:
            out.write(png(48, 48, lambda x, y: colour))

    def frame(rgb, size=96, t=10):
        return png(size, size, lambda x, y: rgb + (255,) if min(x, y, size - 1 - x, size - 1 - y) < t
                   else (0, 0, 0, 0), alpha=True)
    categories = [("1_classic", (200, 160, 60), 14), ("2_floral", (220, 90, 150), 3)]
    os.makedirs("src/main/assets/frames", exist_ok=True)
    data = io.BytesIO()
    with zipfile.ZipFile(data, "w", zipfile.ZIP_DEFLATED) as z:
        for name, rgb, count in categories:
            z.writestr(f"frames/{name}/thumb.data", png(48, 48, lambda x, y: rgb))
            for n in range(1, count + 1):
                shade = tuple(max(0, c - 8 * n) for c in rgb)
                z.writestr(f"frames/{name}/{n}.data", frame(shade))
    with open("src/main/assets/frames/frames.zip", "wb") as out:
        out.write(data.getvalue())


if __name__ == "__main__":
    main()
