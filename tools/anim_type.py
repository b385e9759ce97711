"""Moves the compiled anim resources from type id 2 to type id 1, in the .ap_ and in R.java.

The code loads its logo animation as 0x7f01000d, but Debian's aapt gives type id 1 to attr or to
nothing ("First type is not attr!"), so public.xml pins anim to type 2 and this step renumbers it.
Usage: anim_type.py <resources.ap_> <R.java>"""
import struct, sys, zipfile

apk, r_java = sys.argv[1:]
with zipfile.ZipFile(apk) as z:
    entries = [(info, z.read(info)) for info in z.infolist()]
with zipfile.ZipFile(apk, "w") as z:
    for info, data in entries:
        if info.filename == "resources.arsc":
            data = bytearray(data)
            package = 12 + struct.unpack_from("<I", data, 16)[0]  # after the table header and value strings
            types = package + struct.unpack_from("<I", data, package + 268)[0]
            data[types + 16] &= ~1  # the type names are no longer sorted
            names = types + struct.unpack_from("<H", data, types + 2)[0]
            first, second = struct.unpack_from("<II", data, names)
            struct.pack_into("<II", data, names, second, first)  # name of type 1 <-> type 2
            at = package + struct.unpack_from("<H", data, package + 2)[0]
            end = package + struct.unpack_from("<I", data, package + 4)[0]
            while at < end:
                kind, size = struct.unpack_from("<HxxI", data, at)
                if kind in (0x201, 0x202) and data[at + 8] == 2:  # type and type-spec chunks
                    data[at + 8] = 1
                at += size
            data = bytes(data)
        z.writestr(info, data)
with open(r_java) as f:
    text = f.read()
with open(r_java, "w") as f:
    f.write(text.replace("=0x7f02", "=0x7f01"))
